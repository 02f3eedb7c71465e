/*
 * Binder-side reward item that exposes a type string and an amount and answers two transaction
 * codes.
 */
package unnamed;

import android.os.Parcel;

public final class RewardItemStub extends BinderStub implements RewardItemBinder {
    public final String type;
    public final int amount;

    public RewardItemStub(String type, int amount) {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
        this.type = type;
        this.amount = amount;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2) {
        // Code 1 replies with the type and code 2 with the amount, each after writeNoException so
        // the caller reads a success header first; any other code returns false, meaning this stub
        // did not handle it.
        if (code == 1) {
            parcel2.writeNoException();
            parcel2.writeString(this.type);
        } else if (code != 2) {
            return false;
        } else {
            parcel2.writeNoException();
            parcel2.writeInt(this.amount);
        }
        return true;
    }

    @Override
    public final int getAmount() {
        return this.amount;
    }

    @Override
    public final String getType() {
        return this.type;
    }
}
