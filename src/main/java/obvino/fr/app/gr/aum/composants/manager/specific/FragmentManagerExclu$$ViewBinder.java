/*
 * Connects a FragmentManagerExclu to the views of its inflated layout and later disconnects it,
 * through ButterKnife's Finder and Unbinder contracts. bind looks up each id in the source and
 * casts it into the matching field of the target. For the checkboxes and buttons it also installs
 * a click listener that forwards to a method of the target. It returns an InnerUnbinder that
 * remembers every view given a listener, so bind must run before unbind, and unbind may run only
 * once per bind.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentManagerExclu$$ViewBinder<T extends obvino.fr.app.gr.aum.composants.manager.specific.FragmentManagerExclu> implements ViewBinder<T> {
  /**
   * Each lookup is required, and the quoted text names the field (and the method, when there is
   * one), so the error for a missing id or wrong view type points to the member that needed it.
   * The one local view variable is reused for every lookup, so each view that gets a listener is
   * copied into the unbinder right after it is found and before the variable is overwritten.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is a protected hook, so a subclass can return its own InnerUnbinder subclass
    // carrying extra state.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.manager_detail_til_1, "field 'mTil1'");
    target.mTil1 = finder.castView(view, R.id.manager_detail_til_1, "field 'mTil1'");
    view = finder.findRequiredView(source, R.id.manager_detail_et_1, "field 'mEt1'");
    target.mEt1 = finder.castView(view, R.id.manager_detail_et_1, "field 'mEt1'");
    view = finder.findRequiredView(source, R.id.manager_detail_til_2, "field 'mTil2'");
    target.mTil2 = finder.castView(view, R.id.manager_detail_til_2, "field 'mTil2'");
    view = finder.findRequiredView(source, R.id.manager_detail_et_2, "field 'mEt2'");
    target.mEt2 = finder.castView(view, R.id.manager_detail_et_2, "field 'mEt2'");
    view = finder.findRequiredView(source, R.id.cb1, "field 'mCb1' and method 'onClickCB1'");
    target.mCb1 = finder.castView(view, R.id.cb1, "field 'mCb1'");
    unbinder.viewCb1 = view;
    // The debouncing listener drops further clicks until the main thread has run the reset it
    // posts after the first one, so a double tap calls onClickCB1 once; the checkbox has already
    // toggled its own checked state before the listener runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickCB1();
      }
    });
    view = finder.findRequiredView(source, R.id.cb2, "field 'mCb2' and method 'onClickCB2'");
    target.mCb2 = finder.castView(view, R.id.cb2, "field 'mCb2'");
    unbinder.viewCb2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickCB2();
      }
    });
    view = finder.findRequiredView(source, R.id.cb3, "field 'mCb3' and method 'onClickCB3'");
    target.mCb3 = finder.castView(view, R.id.cb3, "field 'mCb3'");
    unbinder.viewCb3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickCB3();
      }
    });
    view = finder.findRequiredView(source, R.id.btn1, "field 'mBtn1' and method 'onClickSendImage'");
    target.mBtn1 = finder.castView(view, R.id.btn1, "field 'mBtn1'");
    unbinder.viewBtn1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickSendImage();
      }
    });
    view = finder.findRequiredView(source, R.id.btn2, "field 'mBtn2' and method 'onClickSendFile'");
    target.mBtn2 = finder.castView(view, R.id.btn2, "field 'mBtn2'");
    unbinder.viewBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickSendFile();
      }
    });
    view = finder.findRequiredView(source, R.id.description, "field 'mTvDescription'");
    target.mTvDescription = finder.castView(view, R.id.description, "field 'mTvDescription'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onSave'");
    target.mBtnSave = finder.castView(view, R.id.btn_save, "field 'mBtnSave'");
    unbinder.viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSave();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onCancel'");
    target.mBtnCancel = finder.castView(view, R.id.btn_cancel, "field 'mBtnCancel'");
    unbinder.viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCancel();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onDelete'");
    target.mBtnDelete = finder.castView(view, R.id.btn_delete, "field 'mBtnDelete'");
    unbinder.viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onDelete();
      }
    });
    view = finder.findRequiredView(source, R.id.manager_detail_til_3, "field 'mTil3'");
    target.mTil3 = finder.castView(view, R.id.manager_detail_til_3, "field 'mTil3'");
    view = finder.findRequiredView(source, R.id.manager_detail_et_3, "field 'mEt3'");
    target.mEt3 = finder.castView(view, R.id.manager_detail_et_3, "field 'mEt3'");
    view = finder.findRequiredView(source, R.id.manager_detail_til_4, "field 'mTil4'");
    target.mTil4 = finder.castView(view, R.id.manager_detail_til_4, "field 'mTil4'");
    view = finder.findRequiredView(source, R.id.manager_detail_et_4, "field 'mEt4'");
    target.mEt4 = finder.castView(view, R.id.manager_detail_et_4, "field 'mEt4'");
    // The returned unbinder is the only holder of the listener views; if it is lost, the listeners
    // stay installed and the target's fields keep pointing at the views.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target plus the eight views that received click listeners; the package-level fields
   * are filled by bind and read only by unbind(T).
   */
  protected static class InnerUnbinder<T extends obvino.fr.app.gr.aum.composants.manager.specific.FragmentManagerExclu> implements Unbinder {
    private T target;

    View viewCb1;
    View viewCb2;
    View viewCb3;
    View viewBtn1;
    View viewBtn2;
    View viewBtnSave;
    View viewBtnCancel;
    View viewBtnDelete;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the guard cannot be skipped: a second call finds target null and throws instead of
     * dereferencing it, and clearing the field drops this object's reference to the fragment.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The stored views are assumed non-null, which holds only after bind has completed without
     * throwing.
     */
    protected void unbind(T target) {
      target.mTil1 = null;
      target.mEt1 = null;
      target.mTil2 = null;
      target.mEt2 = null;
      // Removing the listener matters as much as nulling the field, because each anonymous
      // listener holds the target and would otherwise keep the fragment reachable through the
      // view.
      viewCb1.setOnClickListener(null);
      target.mCb1 = null;
      viewCb2.setOnClickListener(null);
      target.mCb2 = null;
      viewCb3.setOnClickListener(null);
      target.mCb3 = null;
      viewBtn1.setOnClickListener(null);
      target.mBtn1 = null;
      viewBtn2.setOnClickListener(null);
      target.mBtn2 = null;
      target.mTvDescription = null;
      viewBtnSave.setOnClickListener(null);
      target.mBtnSave = null;
      viewBtnCancel.setOnClickListener(null);
      target.mBtnCancel = null;
      viewBtnDelete.setOnClickListener(null);
      target.mBtnDelete = null;
      target.mTil3 = null;
      target.mEt3 = null;
      target.mTil4 = null;
      target.mEt4 = null;
    }
  }
}
