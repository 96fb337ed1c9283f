/*
 * Keeps the last d_2 object passed to a(d_2), which always answers true. b() returns that object's
 * e() flag and a() returns the opposite. Both dereference the stored object, so a(d_2) must run
 * before either of them.
 */
package www.baijiayun.module_common.helper;

import org.lzh.framework.updatepluginlib.d.d_2;
import org.lzh.framework.updatepluginlib.e.a_2;

final class UpdateInfoHolder implements a_2 {

    private d_2 updateInfo;

    @Override
    public boolean a(d_2 updateInfo) {
        this.updateInfo = updateInfo;
        return true;
    }

    @Override
    public boolean b() {
        return updateInfo.e();
    }

    @Override
    public boolean a() {
        return !updateInfo.e();
    }
}
