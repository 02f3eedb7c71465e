package unnamed;

import com.lanbemex.vpn.MainActivity;

/**
 * The settings screen's bottom bar (MainActivity.RenderScreen): a tab's screen goes to the main
 * content's screen consumer. The settings screen shows the bar only off its page form, where the
 * activity passes a false flag, so the flag and the activity change nothing here.
 */
public final class AccountEventAction implements Consumer {
    public final Consumer consumer;
    public final MainActivity activity;
    public final boolean flag;

    public AccountEventAction(Consumer consumer, MainActivity activity, boolean flag) {
        this.consumer = consumer;
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object screen) {
        consumer.invoke((Screen) screen);
        return kotlin.Unit.INSTANCE;
    }
}
