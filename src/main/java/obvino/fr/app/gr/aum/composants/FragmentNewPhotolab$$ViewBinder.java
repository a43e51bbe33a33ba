/*
 * Binds FragmentNewPhotolab's view fields and click handlers with ButterKnife. Each id is looked
 * up as a required view in the source and cast to the field's type. The three floating buttons get
 * debouncing click listeners that call the fragment's handlers. bind returns an InnerUnbinder that
 * keeps the button views, so a later unbind can drop their listeners and null all six bound
 * fields. unbind may be called only once.
 */
package obvino.fr.app.gr.aum.composants;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentNewPhotolab$$ViewBinder<T extends FragmentNewPhotolab> implements ViewBinder<T> {
  /**
   * findRequiredView throws if the id is absent from the source and puts the quoted description in
   * its message. castView then converts the view to the declared type of the field.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rl_new_photolab, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl_new_photolab, "field 'rl'");
    view = finder.findRequiredView(source, R.id.iv_photo_library, "field 'ivIPhotoLibrary'");
    target.ivIPhotoLibrary = finder.castView(view, R.id.iv_photo_library, "field 'ivIPhotoLibrary'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridview, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.fab_choose_photo, "field 'fabChoosePhoto' and method 'onClickChoosePhoto'");
    target.fabChoosePhoto = finder.castView(view, R.id.fab_choose_photo, "field 'fabChoosePhoto'");
    // Kept in the unbinder because the target's field is nulled on unbind, while the listener
    // still has to be removed from this view.
    unbinder.fabChoosePhotoView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap reaches onClickChoosePhoto once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickChoosePhoto();
      }
    });
    view = finder.findRequiredView(source, R.id.fab_choose_filter, "field 'fabChooseFilter' and method 'onClickAddFilter'");
    target.fabChooseFilter = finder.castView(view, R.id.fab_choose_filter, "field 'fabChooseFilter'");
    unbinder.fabChooseFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickAddFilter();
      }
    });
    view = finder.findRequiredView(source, R.id.fab_restart, "field 'fabChooseRestart' and method 'onClickRestart'");
    target.fabChooseRestart = finder.castView(view, R.id.fab_restart, "field 'fabChooseRestart'");
    unbinder.fabRestartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickRestart();
      }
    });
    return unbinder;
  }

  /**
   * Overridable so that a binder for a subclass of the fragment can return its own unbinder
   * subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FragmentNewPhotolab> implements Unbinder {
    private T target;

    View fabChoosePhotoView;

    View fabChooseFilterView;

    View fabRestartView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is nulled after the first call, so a second call throws IllegalStateException instead
     * of touching the fragment again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared through the saved views rather than the target's fields, because those
     * fields are set to null in this same pass.
     */
    protected void unbind(T target) {
      target.rl = null;
      target.ivIPhotoLibrary = null;
      target.gridView = null;
      fabChoosePhotoView.setOnClickListener(null);
      target.fabChoosePhoto = null;
      fabChooseFilterView.setOnClickListener(null);
      target.fabChooseFilter = null;
      fabRestartView.setOnClickListener(null);
      target.fabChooseRestart = null;
    }
  }
}
