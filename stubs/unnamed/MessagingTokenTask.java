// MessagingTokenTask stands in for Firebase Messaging's token work that R8 merged into one Runnable by kind
// (Firebase is not served). Kind 5 fetches the token into the completion: with no Firebase backend there is none,
// so it fails as the real call does when the messaging service is not available.
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;
import java.io.IOException;

public final class MessagingTokenTask implements Runnable {
    public final int kind;
    public final FirebaseMessaging messaging;
    public final PendingTaskImpl completion;

    public MessagingTokenTask(int kind, FirebaseMessaging messaging, PendingTaskImpl completion) {
        this.kind = kind;
        this.messaging = messaging;
        this.completion = completion;
    }

    @Override
    public void run() {
        completion.setException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
