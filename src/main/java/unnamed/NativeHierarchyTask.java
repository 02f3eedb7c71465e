/*
 * Pushes a JSON string of props to registered view nodes through the "setNativeViewHierarchy" call
 * on EventSink.dispatcher. doInBackground builds the string: mode 0 always serializes props, while
 * other modes do so only when props differ from the TaskState's lastProps (which they then
 * replace) and return null otherwise. onPostExecute and applyValue deliver a string to each
 * ViewRegistry entry whose tag is in tags and whose node time is not later than this task's time,
 * then hand it to super.applyValue.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class NativeHierarchyTask extends UiTask {
    public final int mode;
    public final HashSet tags;
    public final JSONObject props;
    public final long time;

    public NativeHierarchyTask(TaskState state, HashSet tags, JSONObject props, long time, int mode) {
        super(state);
        this.mode = mode;
        // Copied, so later changes to the caller's set do not change which views match.
        this.tags = new HashSet(tags);
        this.props = props;
        this.time = time;
    }

    @Override
    public final void applyValue(String value) {
        switch (this.mode) {
            case 0:
                updateNativeHierarchy(value);
                super.applyValue(value);
                return;
            default:
                // TextUtils.isEmpty is true for null as well, so the null that doInBackground
                // returns for unchanged props reaches no view, though super.applyValue still
                // receives it.
                if (!TextUtils.isEmpty(value)) {
                    ViewRegistry registry = ViewRegistry.INSTANCE;
                    if (registry != null) {
                        Iterator it = Collections.unmodifiableCollection(registry.entries).iterator();
                        while (it.hasNext()) {
                            ViewEntry view = (ViewEntry) it.next();
                            if (this.tags.contains(view.tag)) {
                                ViewNode viewNode = view.node;
                                long viewTime = viewNode.time;
                                // A node stamped after this task is left alone: with task time
                                // 100, a node at time 120 is skipped and one at 100 is updated and
                                // marked status 2.
                                if (this.time >= viewTime) {
                                    viewNode.status = 2;
                                    EventSink.dispatcher.invokeMethod(viewNode.target(), "setNativeViewHierarchy", value, viewNode.view);
                                }
                            }
                        }
                    }
                }
                super.applyValue(value);
                return;
        }
    }

    public void updateNativeHierarchy(String value) {
        ViewRegistry registry = ViewRegistry.INSTANCE;
        if (registry != null) {
            Iterator it = Collections.unmodifiableCollection(registry.entries).iterator();
            while (it.hasNext()) {
                ViewEntry view = (ViewEntry) it.next();
                if (this.tags.contains(view.tag)) {
                    ViewNode node = view.node;
                    long viewTime = node.time;
                    // The status 3 check makes a second delivery to the same node a no-op in mode
                    // 0, while the other modes resend to a matching node every time.
                    if (this.time >= viewTime && node.status != 3) {
                        node.status = 3;
                        EventSink.dispatcher.invokeMethod(node.target(), "setNativeViewHierarchy", value, node.view);
                    }
                }
            }
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        String str;
        switch (this.mode) {
            case 0:
                return this.props.toString();
            default:
                JSONObject jSONObject2 = this.props;
                TaskState taskState = this.state;
                // Skips serializing when props equal the last ones sent, and records the new props
                // before returning their string.
                if (JsonUtils.isEqual(jSONObject2, (JSONObject) taskState.lastProps)) {
                    str = null;
                } else {
                    taskState.lastProps = jSONObject2;
                    str = jSONObject2.toString();
                }
                return str;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        int i = this.mode;
        String str = (String) obj;
        switch (i) {
            case 0:
                // Takes the same two steps that applyValue takes in mode 0.
                updateNativeHierarchy(str);
                super.applyValue(str);
                return;
            default:
                applyValue(str);
                return;
        }
    }
}
