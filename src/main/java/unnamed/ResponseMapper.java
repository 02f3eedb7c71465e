/*
 * Maps fetch outcomes to FetchResult values, with mode choosing the input type. Mode 1 maps a
 * SocketException and mode 0 an UnknownHostException to failure 13, each after reporting its own
 * code. Any other mode treats the input as a FetchResponse. A non-200 status, an empty body, a
 * missing token or timestamp, a failed verification or a parse error each report a code and give a
 * distinct failure. A verified config becomes a FetchResult with status 2 holding the token bundle
 * and timestamp.
 */
package unnamed;

import android.text.TextUtils;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class ResponseMapper
implements Mapper {
    /**
     * Selects the branch in apply(). The input object must match that branch's cast.
     */
    public final int mode;
    public final ResultFactory owner;

    public ResponseMapper(ResultFactory resultFactory, int n) {
        this.mode = n;
        this.owner = resultFactory;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.mode) {
            default: {
                FetchResponse fetchResponse = (FetchResponse)object;
                StringResolver stringResolver = this.owner.resolver;
                FetchResult fetchResult;
                if (fetchResponse.status != 200) {
                    // The reported text comes from ResponseBytes.emptyBody, not from the
                    // response's own bytes.
                    stringResolver.reportMessage(20003, new String(ResponseBytes.emptyBody(), StandardCharsets.UTF_8));
                    fetchResult = ResultFactory.failure(7);
                } else {
                    try {
                        // This decodes with the platform default charset, unlike the explicit
                        // UTF-8 used above.
                        String string = new String(fetchResponse.body);
                        if (TextUtils.isEmpty(string)) {
                            stringResolver.report(20004);
                            fetchResult = ResultFactory.failure(8);
                        } else {
                            // The body is Base64 text. Decoding or parse errors fall to the catch
                            // below and give failure 6.
                            SignedConfig signedConfig = SignedConfig.parseFrom(Base64Codec.decode(string, true), RegistryProvider.empty());
                            // A payload lacking either token or timestamp is treated like an empty
                            // body: code 20004 and failure 8.
                            if (signedConfig.getPayload().hasToken() && signedConfig.getPayload().hasTimestamp()) {
                                // Verification runs before anything is built, so an unverified
                                // config never produces a success result.
                                if (!this.owner.verifier.verify(signedConfig)) {
                                    stringResolver.report(20006);
                                    fetchResult = ResultFactory.failure(12);
                                } else {
                                    ProtoBuilder resultBuilder = FetchResult.newBuilder();
                                    ProtoBuilder bundleBuilder = TokenBundle.newBuilder();
                                    TokenValue tokenValue = signedConfig.getPayload().getToken();
                                    // Each direct write to a builder's instance is preceded by
                                    // copyOnWrite, which the builder requires before its instance
                                    // may change.
                                    bundleBuilder.copyOnWrite();
                                    ((TokenBundle)bundleBuilder.instance).setToken(tokenValue);
                                    List list = signedConfig.getEntries();
                                    bundleBuilder.copyOnWrite();
                                    ((TokenBundle)bundleBuilder.instance).addAllEntries((ProtoList)list);
                                    TokenBundle tokenBundle = (TokenBundle)bundleBuilder.build();
                                    resultBuilder.copyOnWrite();
                                    ((FetchResult)resultBuilder.instance).setBundle(tokenBundle);
                                    TimestampBytes timestampBytes = signedConfig.getPayload().getTimestamp();
                                    resultBuilder.copyOnWrite();
                                    ((FetchResult)resultBuilder.instance).setTimestamp(timestampBytes);
                                    resultBuilder.copyOnWrite();
                                    ((FetchResult)resultBuilder.instance).setStatus(2);
                                    fetchResult = (FetchResult)resultBuilder.build();
                                }
                            } else {
                                stringResolver.report(20004);
                                fetchResult = ResultFactory.failure(8);
                            }
                        }
                    }
                    catch (Throwable throwable) {
                        stringResolver.reportError(20005, throwable);
                        fetchResult = ResultFactory.failure(6);
                    }
                }
                return fetchResult;
            }
            case 1: {
                SocketException socketException = (SocketException)object;
                this.owner.resolver.report(20008);
                return ResultFactory.failure(13);
            }
            case 0: 
        }
        // Mode 0 reaches this point by falling out of the switch.
        UnknownHostException unknownHostException = (UnknownHostException)object;
        this.owner.resolver.report(20007);
        return ResultFactory.failure(13);
    }
}
