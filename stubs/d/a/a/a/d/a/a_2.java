// Stand-in for ARouter (com.alibaba:arouter-api): obfuscated name of
// com.alibaba.android.arouter.facade.callback.InterceptorCallback.
// a(postcard) = onContinue, a(throwable) = onInterrupt.
package d.a.a.a.d.a;

public interface a_2 {

    void a(d.a.a.a.d.a_2 postcard);

    void a(Throwable exception);
}
