// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh:SmartRefreshLayout): obfuscated name of
// api.RefreshLayout, the layout handed to the obfuscated listeners (c.b_2, c.d_2, c.e_2).
// Callers call no member on it.
package com.scwang.smartrefresh.layout.a;

public interface i_2 {
}
