/*
 * Binds the language ListView into FragmentLanguage.mLvLanguages and forwards each item click's
 * position to callbackClickList. The unbinder keeps the list view so it can remove the item
 * listener before nulling the field, and it can be used only once.
 */
package obvino.fr.app.gr.aum.composants.language.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentLanguage$$ViewBinder<T extends FragmentLanguage> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.languages_lv, "field 'mLvLanguages' and method 'callbackClickList'");
    target.mLvLanguages = finder.castView(view, R.id.languages_lv, "field 'mLvLanguages'");
    // Held by the unbinder so the item listener can be cleared even after the target field is
    // nulled.
    unbinder.languagesView = view;
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
          // Only the clicked position is passed on; the fragment resolves it against its own
          // language list.
          target.callbackClickList(p2);
        }
      });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FragmentLanguage> implements Unbinder {
    private T target;

    View languagesView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Target is nulled after the first unbind, so a repeated call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      ((AdapterView<?>) languagesView).setOnItemClickListener(null);
      target.mLvLanguages = null;
    }
  }
}
