/*
 * ButterKnife binder for MainActivity: bind looks up four buttons in source, stores each on the
 * target, and gives each a debounced listener that calls its own jump method on the target. unbind
 * clears the four button fields but leaves the listeners attached.
 */
package test.newappprj;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selmenex.tjt.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bt_intent_test, "field 'btIntentTest' and method 'jumpIntentTest'");
    target.btIntentTest = finder.castView(view, R.id.bt_intent_test, "field 'btIntentTest'");
    // The debouncing listener lets a quick double tap trigger the jump only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.jumpIntentTest();
      }
    });
    // Each lookup overwrites the shared local view, so every listener must be set before the next
    // findRequiredView call.
    view = finder.findRequiredView(source, R.id.bt_recycler_test, "field 'btRecyclerTest' and method 'jumpRecyclerTest'");
    target.btRecyclerTest = finder.castView(view, R.id.bt_recycler_test, "field 'btRecyclerTest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.jumpRecyclerTest();
      }
    });
    // The btn_test_mvp id is stored as btTestMvp and routed to jumpLoginText, so the field and
    // method names do not follow the id.
    view = finder.findRequiredView(source, R.id.btn_test_mvp, "field 'btTestMvp' and method 'jumpLoginText'");
    target.btTestMvp = finder.castView(view, R.id.btn_test_mvp, "field 'btTestMvp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.jumpLoginText();
      }
    });
    // The btn_photo_picker_test id maps to the btPhotoPicker field.
    view = finder.findRequiredView(source, R.id.btn_photo_picker_test, "field 'btPhotoPicker' and method 'jumpPhotoPickerTest'");
    target.btPhotoPicker = finder.castView(view, R.id.btn_photo_picker_test, "field 'btPhotoPicker'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.jumpPhotoPickerTest();
      }
    });
  }

  @Override public void unbind(T target) {
    target.btIntentTest = null;
    target.btRecyclerTest = null;
    target.btTestMvp = null;
    target.btPhotoPicker = null;
  }
}
