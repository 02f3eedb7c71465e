/*
 * Turns the result of a credential activity, delivered as a Bundle, into a credential response or
 * a GetCredentialException for a caller-supplied callback. The opcode picks the host and its
 * branch: 0 casts the host to j71, 1 to q71, and every other value to r72, each logging under its
 * own tag. Each branch first offers the bundle to k71.b and stops if that returns true, then drops
 * results whose request code differs from k71.c. Before each delivery z71.a is checked on the
 * host's CancellationSignal, and a true result suppresses that delivery.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class CredentialReceiver extends ResultReceiver {
    /**
     * Fixed at construction and read once per result; it must match the host's type, since each
     * branch casts host without checking.
     */
    public final int opcode;

    /**
     * Cast in onReceiveResult according to opcode; a host of another type fails there with
     * ClassCastException before anything is delivered.
     */
    public final k71 host;

    /**
     * The Handler goes to ResultReceiver, which posts onReceiveResult to it; with a null Handler
     * the call runs directly on the sending thread.
     */
    public CredentialReceiver(k71 host, Handler handler, int opcode) {
        super(handler);
        this.opcode = opcode;
        this.host = host;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        // Throws NullPointerException for a null bundle before any branch reads it.
        resultData.getClass();
        switch (this.opcode) {
            case 0: {
                // The two strings name g71's getCredentialExceptionTypeToException, which takes
                // two strings and returns a GetCredentialException; k71.b gets this together with
                // the host's executor, callback and signal. Only the final argument differs
                // between the three branches.
                sb exceptionMapper = new sb(
                        2,
                        k71.a,
                        g71.class,
                        "getCredentialExceptionTypeToException",
                        "getCredentialExceptionTypeToException$credentials_play_services_auth(Ljava/lang/String;Ljava/lang/String;)Landroidx/credentials/exceptions/GetCredentialException;",
                        0,
                        6
                );
                j71 signIn = (j71) this.host;
                // k71.b sees the raw bundle before any request-code check; when it returns true,
                // nothing below runs.
                boolean handled = k71.b(
                        resultData,
                        exceptionMapper,
                        signIn.e(),
                        signIn.d(),
                        signIn.g
                );
                if (handled) {
                    return;
                }

                // Read only after k71.b declines the bundle; getInt yields 0 when the request code
                // key is absent.
                int requestCode = resultData.getInt("ACTIVITY_REQUEST_CODE");
                Intent data = (Intent) resultData.getParcelable("RESULT_DATA");
                int expectedCode = k71.c;
                // Example: with k71.c equal to 5 and a bundle code of 7, the warning reads
                // "Returned request code 5 which  does not match what was given 7" and the result
                // is dropped with no callback.
                if (requestCode != expectedCode) {
                    StringBuilder message = new StringBuilder("Returned request code ");
                    message.append(expectedCode);
                    message.append(" which  does not match what was given ");
                    message.append(requestCode);
                    Log.w("BeginSignIn", message.toString());
                    return;
                }

                // Used only on the non-OK path, where TeardownAction pairs it with the failure
                // cell.
                HostAction onFailure = new HostAction(23, signIn);
                boolean failed = false;
                CancellationSignal signal = signIn.g;

                // -1 is Activity.RESULT_OK. Any other code is a failure, and 0, RESULT_CANCELED,
                // replaces the generic GetCredentialKindException with GetCredentialCancellationException.
                if (resultCode != -1) {
                    // The exception sits in a cell because TeardownAction reads it from there, so
                    // it sees whichever exception the checks below leave in it.
                    ObjectRefCell failure = new ObjectRefCell(0);
                    String msg = wk.v(resultCode);
                    failure.b = new GetCredentialKindException(msg, 3);

                    if (resultCode == 0) {
                        failure.b = new GetCredentialCancellationException("activity is cancelled by the user.");
                    }

                    Function0 helper = new TeardownAction(11, onFailure, failure);
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    // Unlike every other delivery in this class, the failure action runs on this
                    // thread, not through the host's executor.
                    boolean isCancelled = z71.a(signal);
                    if (!isCancelled) {
                        helper.invoke();
                    }

                    // Set even when the signal suppressed the action, so a non-OK code never
                    // reaches the parsing below.
                    failed = true;
                }

                if (!failed) {
                    try {
                        wt apiError = null;
                        if (apiError != null) throw apiError;

                        GetCredentialException credentialError = null;
                        if (credentialError != null) throw credentialError;

                        // ComposeRuntimeHelpers.o gets signIn.d first; then pz6.d reads the
                        // Intent, which can be null, and signIn.c turns that into the v72
                        // response. Anything these throw lands in the catches below.
                        ComposeRuntimeHelpers.o(signIn.d);
                        v72 response = signIn.c(pz6.d(data));

                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        CancellationSignal canc = signIn.g;
                        boolean isCancelled = z71.a(canc);
                        if (!isCancelled) {
                            Executor exe = signIn.e();
                            // The success callback runs on the host's executor, after the
                            // cancellation check made on this thread.
                            exe.execute(new CallbackTask(17, signIn, response));
                        }
                    } catch (wt apiError) {
                        // A wt carries its status code at apiError.b.b; the exception built here
                        // is the default that the checks below may replace.
                        ObjectRefCell failure = new ObjectRefCell(0);
                        failure.b = new GetCredentialKindException(apiError.getMessage(), 3);

                        // Status 16 gets GetCredentialCancellationException, the same type used for user cancellation. Codes in
                        // k71.b get GetCredentialKindException type 1, and all others keep type 3.
                        int code = apiError.b.b;
                        // Example: code 16 gives GetCredentialCancellationException even if k71.b
                        // also contains 16, because this test comes first; a code in neither keeps
                        // type 3.
                        if (code == 16) {
                            failure.b = new GetCredentialCancellationException(apiError.getMessage());
                        } else if (k71.b.contains(code)) {
                            failure.b = new GetCredentialKindException(apiError.getMessage(), 1);
                        }

                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        CancellationSignal failureSignal = signIn.g;
                        boolean failureCancelled = z71.a(failureSignal);
                        if (!failureCancelled) {
                            Executor exe = signIn.e();
                            exe.execute(new CallbackTask(18, signIn, failure));
                        }
                    } catch (GetCredentialException credentialError) {
                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        CancellationSignal canc = signIn.g;
                        boolean isCancelled = z71.a(canc);
                        if (!isCancelled) {
                            Executor exe = signIn.e();
                            exe.execute(new ErrorTask(signIn, credentialError, 2));
                        }
                    } catch (Throwable error) {
                        // Anything else thrown while parsing, including runtime exceptions,
                        // becomes GetCredentialKindException type 3 carrying its message, which
                        // can be null.
                        GetCredentialKindException unknownError = new GetCredentialKindException(error.getMessage(), 3);
                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        CancellationSignal canc = signIn.g;
                        boolean isCancelled = z71.a(canc);
                        if (!isCancelled) {
                            Executor exe = signIn.e();
                            exe.execute(new CallbackTask(19, signIn, unknownError));
                        }
                    }
                }
                return;
            }
            // Same steps as case 0 for a q71 host, whose executor comes from f(), callback from
            // e() and parser from d(Intent); only the log tag and task codes differ.
            case 1: {
                sb exceptionMapper = new sb(
                        2,
                        k71.a,
                        g71.class,
                        "getCredentialExceptionTypeToException",
                        "getCredentialExceptionTypeToException$credentials_play_services_auth(Ljava/lang/String;Ljava/lang/String;)Landroidx/credentials/exceptions/GetCredentialException;",
                        0,
                        7
                );
                q71 signInIntent = (q71) this.host;
                boolean handled = k71.b(
                        resultData,
                        exceptionMapper,
                        signInIntent.f(),
                        signInIntent.e(),
                        signInIntent.g
                );
                if (handled) {
                    return;
                }

                int requestCode = resultData.getInt("ACTIVITY_REQUEST_CODE");
                Intent data = (Intent) resultData.getParcelable("RESULT_DATA");
                int expectedCode = k71.c;
                if (requestCode != expectedCode) {
                    StringBuilder message = new StringBuilder("Returned request code ");
                    message.append(expectedCode);
                    message.append(" which  does not match what was given ");
                    message.append(requestCode);
                    Log.w(
                            "GetSignInIntent",
                            message.toString()
                    );
                    return;
                }

                HostAction onFailure = new HostAction(24, signInIntent);
                boolean failed = false;
                CancellationSignal signal = signInIntent.g;

                // Same result-code handling as case 0, with HostAction code 24 as the failure
                // action.
                if (resultCode != -1) {
                    ObjectRefCell failure = new ObjectRefCell(0);
                    String msg = wk.v(resultCode);
                    failure.b = new GetCredentialKindException(msg, 3);

                    if (resultCode == 0) {
                        failure.b = new GetCredentialCancellationException("activity is cancelled by the user.");
                    }

                    Function0 helper = new TeardownAction(11, onFailure, failure);
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    boolean isCancelled = z71.a(signal);
                    if (!isCancelled) {
                        helper.invoke();
                    }

                    failed = true;
                }

                if (!failed) {
                    try {
                        wt apiError = null;
                        if (apiError != null) throw apiError;

                        GetCredentialException credentialError = null;
                        if (credentialError != null) throw credentialError;

                        ComposeRuntimeHelpers.o(signInIntent.d);
                        v72 response = signInIntent.d(pz6.d(data));

                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        CancellationSignal canc = signInIntent.g;
                        boolean isCancelled = z71.a(canc);
                        if (!isCancelled) {
                            Executor exe = signInIntent.f();
                            exe.execute(new CallbackTask(22, signInIntent, response));
                        }
                    } catch (wt apiError) {
                        ObjectRefCell failure = new ObjectRefCell(0);
                        failure.b = new GetCredentialKindException(apiError.getMessage(), 3);

                        // Code 16 is checked before k71.b, exactly as in case 0.
                        int code = apiError.b.b;
                        if (code == 16) {
                            failure.b = new GetCredentialCancellationException(apiError.getMessage());
                        } else if (k71.b.contains(code)) {
                            failure.b = new GetCredentialKindException(apiError.getMessage(), 1);
                        }

                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        CancellationSignal failureSignal = signInIntent.g;
                        boolean failureCancelled = z71.a(failureSignal);
                        if (!failureCancelled) {
                            Executor exe = signInIntent.f();
                            exe.execute(new CallbackTask(21, signInIntent, failure));
                        }
                    } catch (GetCredentialException credentialError) {
                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        CancellationSignal canc = signInIntent.g;
                        boolean isCancelled = z71.a(canc);
                        if (!isCancelled) {
                            Executor exe = signInIntent.f();
                            // Here the unchanged GetCredentialException goes through ResponseTask
                            // rather than the ErrorTask used in case 0.
                            exe.execute(new ResponseTask(signInIntent, credentialError, 1));
                        }
                    } catch (Throwable error) {
                        GetCredentialKindException unknownError = new GetCredentialKindException(error.getMessage(), 3);
                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        CancellationSignal canc = signInIntent.g;
                        boolean isCancelled = z71.a(canc);
                        if (!isCancelled) {
                            Executor exe = signInIntent.f();
                            exe.execute(new CallbackTask(24, signInIntent, unknownError));
                        }
                    }
                }
                return;
            }
            default: {
                sb exceptionMapper = new sb(
                        2,
                        k71.a,
                        g71.class,
                        "getCredentialExceptionTypeToException",
                        "getCredentialExceptionTypeToException$credentials_play_services_auth(Ljava/lang/String;Ljava/lang/String;)Landroidx/credentials/exceptions/GetCredentialException;",
                        0,
                        10
                );
                // Taken for every opcode other than 0 and 1; the r72 host keeps its executor and
                // callback in fields that can still be unset when a result arrives.
                r72 request = (r72) this.host;
                // A null executor or callback stops here through
                // throwUninitializedPropertyAccessException. If that returns, throw null raises
                // NullPointerException.
                Executor initialExecutor = request.f;
                // Checking these before k71.b means an unset field stops the call before the
                // bundle is looked at.
                if (initialExecutor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("executor");
                    throw null;
                }

                d71 initialCallback = request.e;
                if (initialCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }

                boolean handled = k71.b(
                        resultData,
                        exceptionMapper,
                        initialExecutor,
                        initialCallback,
                        request.g
                );
                if (handled) {
                    return;
                }

                int requestCode = resultData.getInt("ACTIVITY_REQUEST_CODE");
                // Reads RESULT_DATA through InfiniteTransitionKt.y with the Intent class, where
                // the other branches call getParcelable by key only.
                Intent data = (Intent) InfiniteTransitionKt.y(
                        resultData,
                        "RESULT_DATA",
                        Intent.class
                );

                // The executor and callback are read and checked again after k71.b, and these
                // later values are the ones used for delivery.
                Executor executor = request.f;
                if (executor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("executor");
                    throw null;
                }

                d71 callback = request.e;
                if (callback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }

                CancellationSignal signal = request.g;
                // The signal is captured once here and reused for every cancellation check below.
                int expectedCode = k71.c;
                if (requestCode != expectedCode) {
                    StringBuilder message = new StringBuilder("Returned request code ");
                    message.append(expectedCode);
                    message.append(" which  does not match what was given ");
                    message.append(requestCode);
                    Log.w(
                            "GetCredentialController",
                            message.toString()
                    );
                    return;
                }

                // Each exit below sends at most one callback: an error, ResultTask, or a response.
                v72 response = null;
                GetCredentialException error = null;

                // A non-OK result is delivered as an error and ends the call. Code 0 becomes GetCredentialCancellationException
                // and all others GetCredentialKindException type 3.
                if (resultCode != -1) {
                    String msg = wk.v(resultCode);
                    error = new GetCredentialKindException(msg, 3);

                    if (resultCode == 0) {
                        error = new GetCredentialCancellationException("activity is cancelled by the user.");
                    }

                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    boolean isCancelled = z71.a(signal);
                    if (!isCancelled) {
                        Executor exe = executor;
                        // Delivered with mode 0; the error read from the Intent below uses mode 1.
                        exe.execute(new CallbackErrorTask(callback, error, 0));
                    }

                    return;
                }

                // An OK code with no Intent sends ResultTask with code 8 and skips parsing.
                if (data == null) {
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    boolean isCancelled = z71.a(signal);
                    if (!isCancelled) {
                        Executor exe = executor;
                        exe.execute(new ResultTask(callback, 8));
                    }

                    return;
                }

                // API level 34 and above read through Api34Impl. Older levels read the response bundle by
                // its key.
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 34) {
                    response = Api34Impl.c(data);
                } else {
                    // Below API 34 a response needs the response bundle, a type string and a data
                    // bundle; if any is missing, response stays null and the code moves on to read
                    // an exception instead.
                    Bundle bundle = data
                            .getBundleExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE");
                    if (bundle != null) {
                        String type = bundle.getString("androidx.credentials.provider.extra.EXTRA_CREDENTIAL_TYPE");
                        if (type != null) {
                            Bundle credentialData = bundle.getBundle("androidx.credentials.provider.extra.EXTRA_CREDENTIAL_DATA");
                            if (credentialData != null) {
                                // InfiniteTransitionKt.t builds the credential from the data
                                // bundle and type, and v72 wraps it as the response.
                                v72 parsed = new v72(
                                        InfiniteTransitionKt.t(credentialData, type)
                                );
                                response = parsed;
                            }
                        }
                    }
                }

                // A found response is delivered and ends the call, so the exception extras are
                // read only when no response was found.
                if (response != null) {
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    boolean isCancelled = z71.a(signal);
                    if (!isCancelled) {
                        Executor exe = executor;
                        exe.execute(new RetireConnectionAction(22, callback, response));
                    }

                    return;
                }

                // If Api34Impl.b returns null, or below API 34 the exception bundle is absent,
                // error is still null when CallbackErrorTask receives it.
                if (sdkInt >= 34) {
                    error = Api34Impl.b(data);
                } else {
                    int errorType = GetCredentialException.b;
                    Bundle errorData = data.getBundleExtra("android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION");
                    if (errorData != null) {
                        String errorTypeName = errorData.getString(
                                "androidx.credentials.provider.extra.CREATE_CREDENTIAL_EXCEPTION_TYPE"
                        );
                        if (errorTypeName != null) {
                            CharSequence msgSeq = errorData.getCharSequence(
                                    "androidx.credentials.provider.extra.CREATE_CREDENTIAL_EXCEPTION_MESSAGE"
                            );
                            // wm3.Q builds the exception from the message, null when that key is
                            // absent, and the type name.
                            error = wm3.Q(
                                    msgSeq,
                                    errorTypeName
                            );
                        } else {
                            // A missing exception type is reported through WhenFallthrough.d and returns
                            // without any callback.
                            WhenFallthrough.d("Bundle was missing exception type.");
                            return;
                        }
                    }
                }

                CredentialProviderPlayServicesImpl.Companion.getClass();
                boolean isCancelled = z71.a(signal);
                if (!isCancelled) {
                    Executor exe = executor;
                    // Delivered with mode 1, where the result-code error above used mode 0.
                    exe.execute(new CallbackErrorTask(callback, error, 1));
                }

                return;
            }
        }
    }
}
