/*
 * A client-side binder proxy for the mobile ads settings interface. Each method writes its
 * arguments into a parcel from obtainParcel and sends it with a fixed transaction code, so codes
 * and argument order must match the remote side. Void calls use transact. getTestDevices uses
 * transactForResult, reads a typed list from the reply and recycles it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsSettingsProxy
extends ProxyBase
implements MobileAdsSettings {
    public MobileAdsSettingsProxy(IBinder iBinder) {
        // This descriptor string must equal the remote interface name for calls to be accepted.
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager", 4);
    }

    @Override
    public final void disable() {
        this.transact(this.obtainParcel(), 15);
    }

    @Override
    public final void initialize() {
        this.transact(this.obtainParcel(), 19);
    }

    @Override
    public final void setAdaptersFromList(AdapterInfo adapterInfo, String string) {
        Parcel parcel = this.obtainParcel();
        // A null string is written ahead of the adapter info. The parcel layout depends on this
        // order.
        parcel.writeString(null);
        ParcelHelper.writeParcelable(parcel, adapterInfo);
        this.transact(parcel, 6);
    }

    @Override
    public final void setAppIdString(String string) {
        Parcel parcel = this.obtainParcel();
        parcel.writeString(string);
        this.transact(parcel, 18);
    }

    @Override
    public final void setAppMuted(boolean bl) {
        Parcel parcel = this.obtainParcel();
        ClassLoader classLoader = ParcelHelper.classLoader;
        // Booleans travel as int 1 or 0.
        parcel.writeInt(bl ? 1 : 0);
        this.transact(parcel, 4);
    }

    @Override
    public final void setPrivacyOptionsParcel(PrivacyParcel privacyParcel) {
        Parcel parcel = this.obtainParcel();
        ParcelHelper.writeParcelable(parcel, privacyParcel);
        this.transact(parcel, 12);
    }

    @Override
    public final void setSettingsParcel(SettingsParcel settingsParcel) {
        Parcel parcel = this.obtainParcel();
        ParcelHelper.writeParcelable(parcel, settingsParcel);
        this.transact(parcel, 11);
    }

    @Override
    public final void setTestMode(boolean bl) {
        Parcel parcel = this.obtainParcel();
        ClassLoader classLoader = ParcelHelper.classLoader;
        parcel.writeInt(bl ? 1 : 0);
        this.transact(parcel, 17);
    }

    @Override
    public final void setVersionInfo(VersionInfoParcel versionInfoParcel) {
        Parcel parcel = this.obtainParcel();
        // Version info is written through ParcelHelper.writeTyped, unlike the other parcelable
        // arguments, which use writeParcelable.
        ParcelHelper.writeTyped(parcel, versionInfoParcel);
        this.transact(parcel, 14);
    }

    @Override
    public final List getTestDevices() {
        Parcel parcel = this.transactForResult(this.obtainParcel(), 13);
        ArrayList arrayList = parcel.createTypedArrayList(AdsParcelable.CREATOR);
        // The list is fully read before recycling, and the reply must not be touched after this.
        parcel.recycle();
        return arrayList;
    }

    @Override
    public final void start() {
        this.transact(this.obtainParcel(), 1);
    }
}
