/*
 * Wires the views and click handling of an ActivityListLyrics instance from a source through a
 * Finder, and returns an unbinder that undoes that wiring. bind looks up each view by id as
 * required, casts it into the matching target field, and attaches two listeners: an item-click
 * listener on the list and a debounced click listener on the bottom-right image, both forwarding
 * to target methods. The two views carrying listeners are kept on the InnerUnbinder, so unbind can
 * detach those listeners before nulling every bound field.
 */
package obvino.fr.app.gr.aum.composants.lyrics.ui.list;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class ActivityListLyrics$$ViewBinder<T extends ActivityListLyrics> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.list_lyrics_lv, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.list_lyrics_lv, "field 'mListView'");
    // The unbinder keeps its own reference to this view so it can remove the listener without
    // going through the target's fields.
    unbinder.listLyricsView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the row position is forwarded; the adapter view, row view and row id are dropped.
        target.onItemClick(p2);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_timeline_tv_toolbar, "field 'mTvToolbarTitle'");
    target.mTvToolbarTitle = finder.castView(view, R.id.fragment_timeline_tv_toolbar, "field 'mTvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.squelette_iv_bas_droit, "field 'mIvRightBot' and method 'onClickBottomRight'");
    target.mIvRightBot = finder.castView(view, R.id.squelette_iv_bas_droit, "field 'mIvRightBot'");
    unbinder.bottomRightView = view;
    // The debouncing listener keeps rapid repeated taps from each triggering onClickBottomRight.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBottomRight();
      }
    });
    view = finder.findRequiredView(source, R.id.squelette_iv_btn_haut_droit, "field 'mIvRightTop'");
    target.mIvRightTop = finder.castView(view, R.id.squelette_iv_btn_haut_droit, "field 'mIvRightTop'");
    view = finder.findRequiredView(source, R.id.squelette_iv_haut_gauche, "field 'mIvLeftTop'");
    target.mIvLeftTop = finder.castView(view, R.id.squelette_iv_haut_gauche, "field 'mIvLeftTop'");
    view = finder.findRequiredView(source, R.id.fragment_home_ll_toolbar, "field 'mLLToolbar'");
    target.mLLToolbar = finder.castView(view, R.id.fragment_home_ll_toolbar, "field 'mLLToolbar'");
    view = finder.findRequiredView(source, R.id.iv_nodata, "field 'mIvNodata'");
    target.mIvNodata = finder.castView(view, R.id.iv_nodata, "field 'mIvNodata'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.ll_view, "field 'll_view'");
    target.ll_view = finder.castView(view, R.id.ll_view, "field 'll_view'");
    return unbinder;
  }

  /**
   * This protected hook lets a subclass binder supply its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ActivityListLyrics> implements Unbinder {
    private T target;

    View listLyricsView;

    View bottomRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call throws instead of touching
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbind(target);

      target = null;
    }

    /**
     * Listeners are removed from the saved views first, and then each field that bind set is reset
     * to null, so the target no longer references the detached views.
     */
    protected void unbind(T target) {
      ((AdapterView<?>) listLyricsView).setOnItemClickListener(null);

      target.mListView = null;
      target.mTvToolbarTitle = null;
      bottomRightView.setOnClickListener(null);

      target.mIvRightBot = null;
      target.mIvRightTop = null;
      target.mIvLeftTop = null;
      target.mLLToolbar = null;
      target.mIvNodata = null;
      target.swipeRefreshLayout = null;
      target.ll_view = null;
    }
  }
}
