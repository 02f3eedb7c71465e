/*
 * Keeps one screenInteractive flag, starting true, that onReceive sets on user-present broadcasts
 * and clears on screen-off broadcasts. The three collector methods copy the flag into a details
 * map under key "up", and getScreenState reads it on the given executor. Every read and write
 * holds the instance lock.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

/**
 * Tracks whether the screen is on: unlocking marks it on, turning the screen off marks it off.
 */
public final class ScreenStateReceiver extends BroadcastReceiver implements ScreenStateCollector, ScreenStateProvider
{
	public final Context context;
	public final ExecutorService executor;

	public boolean screenInteractive;

	public ScreenStateReceiver(Context context, ExecutorService executor) {
		this.context = context;
		// The flag stays true until the first screen-off broadcast arrives.
		this.screenInteractive = true;
		this.executor = executor;
	}

	@Override
	public final void collectState(HashMap details) {
		final boolean screenInteractive;
		synchronized (this) {
			screenInteractive = this.screenInteractive;
		}
		// The value is copied under the lock and put into the map outside it, so the lock is not
		// held during the map write.
		details.put("up", screenInteractive);
	}

	@Override
	public final void collectInfo(HashMap details) {
		final boolean screenInteractive;
		synchronized (this) {
			screenInteractive = this.screenInteractive;
		}
		details.put("up", screenInteractive);
	}

	@Override
	public final void collectViewState(HashMap details, Context context, View view) {
		final boolean screenInteractive;
		synchronized (this) {
			screenInteractive = this.screenInteractive;
		}
		details.put("up", screenInteractive);
	}

	@Override
	public final PendingResult getScreenState() {
		// The flag is read when the executor runs the task, not when this method is called.
		return FutureTasks.submit(() -> {
			synchronized (this){
				return screenInteractive;
			}
		}, executor);
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
			synchronized (this){
				screenInteractive = true;
			}
		} else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
			synchronized (this){
				screenInteractive = false;
			}
		}
	}
}
