package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The plan button's click: MANAGE opens the store's subscription page, DETAILS opens the premium
 * details dialog, UPGRADE opens the premium screen; UNAVAILABLE (a disabled button) does nothing.
 */
public final class PlanClickLambda implements Function0 {
    public final AccountSettingsPresentation presentation;
    public final Function0 onManage;
    public final SnapshotMutableState detailsOpen;
    public final SnapshotMutableState premiumScreenOpen;
    public final int kind;

    public PlanClickLambda(AccountSettingsPresentation presentation, Function0 onManage, SnapshotMutableState detailsOpen, SnapshotMutableState premiumScreenOpen, int kind) {
        this.presentation = presentation;
        this.onManage = onManage;
        this.detailsOpen = detailsOpen;
        this.premiumScreenOpen = premiumScreenOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (presentation.planAction) {
            case MANAGE:
                onManage.invoke();
                break;
            case DETAILS:
                detailsOpen.setValue(Boolean.TRUE);
                break;
            case UPGRADE:
                premiumScreenOpen.setValue(Boolean.TRUE);
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
