/*
 * Ties the lyrics list fragment's list view and add button to its fields and click handlers, and
 * returns an unbinder that later undoes this. bind looks up each required view, casts it into the
 * target's field, keeps the raw view in the unbinder, then attaches a listener that forwards to a
 * target method. unbind works once; a second call throws because the target reference has been
 * cleared.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentLyricsManagerList$$ViewBinder<T extends obvino.fr.app.gr.aum.composants.manager.specific.FragmentLyricsManagerList> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The description string names the field and method, so the error raised when the id is
    // missing from the layout says what needed it.
    view = finder.findRequiredView(source, R.id.list_lyrics_lv, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.list_lyrics_lv, "field 'mListView'");
    // The raw view is kept here so unbind can still detach the listener after the target's field
    // is set to null.
    unbinder.listLyricsView = view;
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the row position is passed on; the parent, row view and row id are dropped.
          target.onItemClick(p2);
        }
      });
    view = finder.findRequiredView(source, R.id.list_lyrics_fab_add, "field 'mFabAddLyric' and method 'callbackClickFabAddLyric'");
    target.mFabAddLyric = finder.castView(view, R.id.list_lyrics_fab_add, "field 'mFabAddLyric'");
    unbinder.fabAddView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.callbackClickFabAddLyric();
        }
      });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends obvino.fr.app.gr.aum.composants.manager.specific.FragmentLyricsManagerList> implements Unbinder {
    private T target;

    View listLyricsView;

    View fabAddView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The null target marks bindings that are already released, so a repeated unbind fails at
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      ((AdapterView<?>) listLyricsView).setOnItemClickListener(null);
      target.mListView = null;
      fabAddView.setOnClickListener(null);
      target.mFabAddLyric = null;
    }
  }
}
