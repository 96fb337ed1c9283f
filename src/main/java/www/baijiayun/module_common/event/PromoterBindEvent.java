package www.baijiayun.module_common.event;

/**
 * Posted on EventBus when the user's promoter state is known or has changed.
 */
public class PromoterBindEvent {

    private final boolean promoter;

    public PromoterBindEvent(boolean promoter) {
        this.promoter = promoter;
    }

    public boolean isPromoter() {
        return promoter;
    }
}
