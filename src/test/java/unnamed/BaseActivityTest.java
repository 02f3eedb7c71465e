package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

// The activity stand-in: lifecycle events, result launchers, view models.
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    public static class Screen extends BaseActivity {
        final List<Object> results = new ArrayList<>();
        final ResultLauncher launcher = registerForActivityResult(new ResultContract(2), results::add);
    }

    public static class Model extends ViewModel {
        boolean cleared;

        @Override
        protected void onCleared() {
            cleared = true;
        }
    }

    @Test
    public void lifecycleFollowsTheActivity() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class);
        List<Lifecycle.Event> events = new ArrayList<>();
        controller.get().getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> events.add(event));
        controller.setup();
        assertEquals(Lifecycle.State.RESUMED, controller.get().getLifecycle().getCurrentState());
        controller.pause().stop().destroy();
        assertEquals(List.of(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME,
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY), events);
    }

    @Test
    public void launcherStartsTheIntentAndDeliversTheResult() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        Intent request = new Intent("com.example.CONSENT");
        screen.launcher.launch(request);
        ShadowActivity shadow = shadowOf(screen);
        Intent started = shadow.getNextStartedActivity();
        assertSame(request, started);
        shadow.receiveResult(started, Activity.RESULT_OK, null);
        assertEquals(List.of(Boolean.TRUE), screen.results);
    }

    @Test
    public void viewModelsAreKeptUntilTheActivityFinishes() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(new Model());
            }
        };
        Model model = new ViewModelProvider(controller.get().getViewModelStore(), factory).get(Model.class);
        assertSame(model, new ViewModelProvider(controller.get().getViewModelStore(), factory).get(Model.class));
        assertTrue(kotlinx.coroutines.CoroutineScopeKt.isActive(androidx.lifecycle.ViewModelKt.getViewModelScope(model)));
        assertFalse(model.cleared);
        controller.pause().stop().destroy();
        assertTrue(model.cleared);
        assertFalse(kotlinx.coroutines.CoroutineScopeKt.isActive(androidx.lifecycle.ViewModelKt.getViewModelScope(model)));
    }
}
