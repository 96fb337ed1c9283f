// Stand-in for RxPermissions2 (com.github.tbruyelle:rxpermissions): obfuscated name of
// com.tbruyelle.rxpermissions2.RxPermissions. b(permissions...) = request.
package d.k.a;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public class e_2 extends RxPermissions {

    public e_2(Activity activity) {
        super(activity);
    }

    public Observable<Boolean> b(String... permissions) {
        return request(permissions);
    }
}
