/*
 * ButterKnife binder for LoginTestFragment: bind finds four views in source, stores each on the
 * target, and attaches a debounced click listener to both buttons that calls the same
 * target.login(View). unbind nulls all four stored views.
 */
package test.newappprj;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selmenex.tjt.R;

public class LoginTestFragment$$ViewBinder<T extends LoginTestFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_user_name, "field 'edtUserName'");
    target.edtUserName = finder.castView(view, R.id.edt_user_name, "field 'edtUserName'");
    view = finder.findRequiredView(source, R.id.edt_password, "field 'edtPassword'");
    target.edtPassword = finder.castView(view, R.id.edt_password, "field 'edtPassword'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'login'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    // The clicked view p0 is forwarded, which is how login tells the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.login(p0);
      }
    });
    // findRequiredView fails if btn_test is missing, so the layout must contain both buttons for
    // binding to succeed.
    view = finder.findRequiredView(source, R.id.btn_test, "field 'btnTest' and method 'login'");
    target.btnTest = finder.castView(view, R.id.btn_test, "field 'btnTest'");
    // The local view now holds btn_test, so this listener attaches to that button and not to
    // btn_login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.login(p0);
      }
    });
  }

  /**
   * The listeners are left on the views; only the target's references are cleared.
   */
  @Override public void unbind(T target) {
    target.edtUserName = null;
    target.edtPassword = null;
    target.btnLogin = null;
    target.btnTest = null;
  }
}
