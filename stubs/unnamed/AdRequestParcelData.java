// Stands in for Google Mobile Ads' AdRequestParcel (the SDK is not served): an ad request as sent to the ad server.
package unnamed;

import android.location.Location;
import android.os.Bundle;

import java.util.List;

public final class AdRequestParcelData {
    public final int versionCode;
    public final long birthday;
    public final Bundle extras;
    public final int gender;
    public final List<?> keywords;
    public final boolean isTestDevice;
    public final int tagForChildDirectedTreatment;
    public final boolean manualImpressionsEnabled;
    public final String publisherProvidedId;
    public final Object searchAdRequest;
    public final Location location;
    public final String contentUrl;
    public final Bundle networkExtras;
    public final Bundle customTargeting;
    public final List<?> categoryExclusions;
    public final String requestAgent;
    public final String requestPackage;
    public final boolean isDesignedForFamilies;
    public final Object adInfo;
    public final int tagForUnderAgeOfConsent;
    public final String maxAdContentRating;
    public final List<?> neighboringContentUrls;
    public final int httpTimeoutMillis;
    public final String adString;
    public final int requestOrigin;
    public final long requestId;
    public final long requestTime;

    public AdRequestParcelData(int versionCode, long birthday, Bundle extras, int gender, List<?> keywords, boolean isTestDevice,
            int tagForChildDirectedTreatment, boolean manualImpressionsEnabled, String publisherProvidedId,
            Object searchAdRequest, Location location, String contentUrl, Bundle networkExtras,
            Bundle customTargeting, List<?> categoryExclusions, String requestAgent, String requestPackage,
            boolean isDesignedForFamilies, Object adInfo, int tagForUnderAgeOfConsent, String maxAdContentRating,
            List<?> neighboringContentUrls, int httpTimeoutMillis, String adString, int requestOrigin,
            long requestId, long requestTime) {
        this.versionCode = versionCode;
        this.birthday = birthday;
        this.extras = extras;
        this.gender = gender;
        this.keywords = keywords;
        this.isTestDevice = isTestDevice;
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.publisherProvidedId = publisherProvidedId;
        this.searchAdRequest = searchAdRequest;
        this.location = location;
        this.contentUrl = contentUrl;
        this.networkExtras = networkExtras;
        this.customTargeting = customTargeting;
        this.categoryExclusions = categoryExclusions;
        this.requestAgent = requestAgent;
        this.requestPackage = requestPackage;
        this.isDesignedForFamilies = isDesignedForFamilies;
        this.adInfo = adInfo;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.neighboringContentUrls = neighboringContentUrls;
        this.httpTimeoutMillis = httpTimeoutMillis;
        this.adString = adString;
        this.requestOrigin = requestOrigin;
        this.requestId = requestId;
        this.requestTime = requestTime;
    }
}
