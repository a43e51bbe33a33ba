/*
 * Binds the detail fragment's view fields from a layout root and wires two click handlers, then
 * returns an unbinder that reverses the work. For each field, bind looks up the required view by
 * id and casts it into the target. For the edit button and the bottom-right image, it also keeps
 * the view in the unbinder and installs a debouncing listener that calls the fragment's handler.
 * The returned unbinder may be used once: a second unbind throws IllegalStateException.
 */
package obvino.fr.app.gr.aum.composants.lyrics.ui.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentDetailLyrics$$ViewBinder<T extends obvino.fr.app.gr.aum.composants.lyrics.ui.detail.FragmentDetailLyrics> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that the clickable views can be stored in it while they are
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.fragment_timeline_tv_toolbar, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.fragment_timeline_tv_toolbar, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.detail_lyrics_title, "field 'tvTitleLyric'");
    target.tvTitleLyric = finder.castView(view, R.id.detail_lyrics_title, "field 'tvTitleLyric'");
    view = finder.findRequiredView(source, R.id.detail_lyrics_content, "field 'tvContentLyric'");
    target.tvContentLyric = finder.castView(view, R.id.detail_lyrics_content, "field 'tvContentLyric'");
    view = finder.findRequiredView(source, R.id.detail_lyrics_fab_edit, "field 'fab' and method 'callbackFab'");
    target.fab = finder.castView(view, R.id.detail_lyrics_fab_edit, "field 'fab'");
    // Stored so that unbind can remove this listener from the view itself, not through the
    // target's field.
    unbinder.fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callbackFab();
      }
    });
    view = finder.findRequiredView(source, R.id.tour_detail_ll_toolbar, "field 'llToolbar'");
    target.llToolbar = finder.castView(view, R.id.tour_detail_ll_toolbar, "field 'llToolbar'");
    view = finder.findRequiredView(source, R.id.squelette_iv_bas_droit, "field 'mIvRightBot' and method 'onClickBottomRight'");
    target.mIvRightBot = finder.castView(view, R.id.squelette_iv_bas_droit, "field 'mIvRightBot'");
    unbinder.bottomRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBottomRight();
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory; bind returns whatever unbinder this produces.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends obvino.fr.app.gr.aum.composants.lyrics.ui.detail.FragmentDetailLyrics> implements Unbinder {
    private T target;

    View fabView;

    View bottomRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so repeated calls fail rather than clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference marks the bindings as cleared and releases the fragment.
      target = null;
    }

    protected void unbind(T target) {
      target.tvToolbarTitle = null;
      target.tvTitleLyric = null;
      target.tvContentLyric = null;
      // Listeners are detached before the fields are cleared, so a later click cannot call into an
      // unbound fragment.
      fabView.setOnClickListener(null);
      target.fab = null;
      target.llToolbar = null;
      bottomRightView.setOnClickListener(null);
      target.mIvRightBot = null;
    }
  }
}
