/*
 * Each run calls tickCountdown on the activity it was built with. The runnable keeps no countdown
 * state of its own.
 */
package www.baijiayun.module_common.template.shopdetail;

/**
 * One tick of the group-buy countdown.
 */
class GroupCountdownRunnable implements Runnable {
    final DetailActivity activity;

    GroupCountdownRunnable(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.tickCountdown();
    }
}
