/*
 * Positive-button handler for the dialog from UpdateHelper.buildConfirmDialog. It hands the stored
 * d_2 object to the n provider's a method, then passes the dialog to c_2.a, in that order.
 */
package www.baijiayun.module_common.helper;

import com.baijiayun.basic.widget.dialog.CommonMDDialog;

import org.lzh.framework.updatepluginlib.c.n;
import org.lzh.framework.updatepluginlib.d.d_2;
import org.lzh.framework.updatepluginlib.util.c_2;

final class UpdateConfirmClickListener implements CommonMDDialog.OnPositiveClickListener {
    final n provider;
    final d_2 updateInfo;
    final CommonMDDialog dialog;

    UpdateConfirmClickListener(n provider, d_2 updateInfo, CommonMDDialog dialog) {
        this.provider = provider;
        this.updateInfo = updateInfo;
        this.dialog = dialog;
    }

    @Override
    public void positiveClick() {
        provider.a(updateInfo);
        c_2.a(dialog);
    }
}
