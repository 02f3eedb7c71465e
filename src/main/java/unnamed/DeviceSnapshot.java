package unnamed;

import java.util.List;

/**
 * The other version's device screen state: whether it is enabled, the status, quality, device, group, mode
 * and history parts, whether it is visible, its items and extras, and the last flag (which
 * BooleanSuspendLambda replaces in a copy).
 */
public final class DeviceSnapshot {
    public final boolean enabled;
    public final StatusInfo status;
    public final QualityInfo quality;
    public final DeviceInfo device;
    public final GroupInfo group;
    public final ModeInfo mode;
    public final boolean visible;
    public final HistoryInfo history;
    public final List items;
    public final List extras;
    public final boolean flag;

    public DeviceSnapshot(boolean enabled, StatusInfo status, QualityInfo quality, DeviceInfo device, GroupInfo group,
            ModeInfo mode, boolean visible, HistoryInfo history, List items, List extras, boolean flag) {
        this.enabled = enabled;
        this.status = status;
        this.quality = quality;
        this.device = device;
        this.group = group;
        this.mode = mode;
        this.visible = visible;
        this.history = history;
        this.items = items;
        this.extras = extras;
        this.flag = flag;
    }
}
