/*
 * ButterKnife view binder for LoginMvpAc: bind looks up the two edit fields and the login button
 * in source, assigns the fields on the target, and wires the button to target.login(). unbind
 * clears the two fields.
 */
package test.newappprj;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selmenex.tjt.R;

public class LoginMvpAc$$ViewBinder<T extends LoginMvpAc> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_user_name, "field 'edtUserName'");
    target.edtUserName = finder.castView(view, R.id.edt_user_name, "field 'edtUserName'");
    view = finder.findRequiredView(source, R.id.edt_password, "field 'edtPassword'");
    target.edtPassword = finder.castView(view, R.id.edt_password, "field 'edtPassword'");
    // The button is not stored on the target; the debouncing listener drops a rapid repeat click
    // before it reaches login.
    view = finder.findRequiredView(source, R.id.btn_login, "method 'login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.login();
      }
    });
  }

  /**
   * Only the field references are nulled; the click listener stays on the button view.
   */
  @Override public void unbind(T target) {
    target.edtUserName = null;
    target.edtPassword = null;
  }
}
