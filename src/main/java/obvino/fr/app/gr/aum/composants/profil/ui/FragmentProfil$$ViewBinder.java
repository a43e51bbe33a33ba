/*
 * Binds the profile fragment's views and click handlers. bind finds each required view by its
 * resource id in the source, casts it to the field's type and stores it on the target. Five of
 * those views also get debouncing click listeners that call a method on the target. The returned
 * InnerUnbinder keeps the target and those five views, so that unbind can remove the listeners and
 * null every bound field. bind must run before unbind, and unbind works only once.
 */
package obvino.fr.app.gr.aum.composants.profil.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentProfil$$ViewBinder<T extends FragmentProfil> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded in it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, and the description string
    // names the field in that failure.
    view = finder.findRequiredView(source, R.id.profil_tv_nom, "field 'mTvName'");
    // castView checks the found view against the field's declared type, TextView here, before it
    // is assigned.
    target.mTvName = (TextView) finder.castView(view, R.id.profil_tv_nom, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.profil_tv_email, "field 'mTvEmail'");
    target.mTvEmail = (TextView) finder.castView(view, R.id.profil_tv_email, "field 'mTvEmail'");
    view = finder.findRequiredView(source, R.id.profil_tv_type_compte, "field 'mTvTypeCompte'");
    target.mTvTypeCompte = (TextView) finder.castView(view, R.id.profil_tv_type_compte, "field 'mTvTypeCompte'");
    view = finder.findRequiredView(source, R.id.profil_iv_myprofil, "field 'mIvAccount'");
    target.mIvAccount = (ImageView) finder.castView(view, R.id.profil_iv_myprofil, "field 'mIvAccount'");
    view = finder.findRequiredView(source, R.id.profil_tv_myprofil, "field 'mTvTitleMyProfil'");
    target.mTvTitleMyProfil = (TextView) finder.castView(view, R.id.profil_tv_myprofil, "field 'mTvTitleMyProfil'");
    view = finder.findRequiredView(source, R.id.profil_tv_nom_label, "field 'mTvNameLabel'");
    target.mTvNameLabel = (TextView) finder.castView(view, R.id.profil_tv_nom_label, "field 'mTvNameLabel'");
    view = finder.findRequiredView(source, R.id.profil_tv_email_label, "field 'mTvEmailLabel'");
    target.mTvEmailLabel = (TextView) finder.castView(view, R.id.profil_tv_email_label, "field 'mTvEmailLabel'");
    view = finder.findRequiredView(source, R.id.profil_tv_type_compte_label, "field 'mTvTypeCompteLabel'");
    target.mTvTypeCompteLabel = (TextView) finder.castView(view, R.id.profil_tv_type_compte_label, "field 'mTvTypeCompteLabel'");
    view = finder.findRequiredView(source, R.id.profil_tv_langues_label, "field 'mTvLanguesLabel'");
    target.mTvLanguesLabel = (TextView) finder.castView(view, R.id.profil_tv_langues_label, "field 'mTvLanguesLabel'");
    // The description names both the field and the method because this one view serves as a bound
    // field and as a click target.
    view = finder.findRequiredView(source, R.id.profil_btn_langues, "field 'mBtnLanguage' and method 'goLanguages'");
    target.mBtnLanguage = (Button) finder.castView(view, R.id.profil_btn_langues, "field 'mBtnLanguage'");
    // The view is kept here so unbind can clear its listener through this reference rather than
    // through the target's field.
    unbinder.viewLanguages = view;
    // The debouncing listener drops further clicks until the main thread runs its next posted
    // task, so a fast double tap calls goLanguages only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.goLanguages();
      }
    });
    view = finder.findRequiredView(source, R.id.profil_tv_forgot_pasword, "field 'mTvForgotPassword' and method 'clickForgotPassword'");
    target.mTvForgotPassword = (TextView) finder.castView(view, R.id.profil_tv_forgot_pasword, "field 'mTvForgotPassword'");
    unbinder.viewForgotPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickForgotPassword();
      }
    });
    view = finder.findRequiredView(source, R.id.profil_tv_deconnexion, "field 'mTvLogout' and method 'logout'");
    target.mTvLogout = (TextView) finder.castView(view, R.id.profil_tv_deconnexion, "field 'mTvLogout'");
    unbinder.viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.logout();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_change_image_profil, "field 'mIvChangeImageProfil' and method 'onClickChangeImageProfil'");
    target.mIvChangeImageProfil = (ImageView) finder.castView(view, R.id.btn_change_image_profil, "field 'mIvChangeImageProfil'");
    unbinder.viewChangeImageProfil = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickChangeImageProfil();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_change_email, "field 'mIvChangeEmail' and method 'onClickChangeEmail'");
    target.mIvChangeEmail = (ImageView) finder.castView(view, R.id.btn_change_email, "field 'mIvChangeEmail'");
    unbinder.viewChangeEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickChangeEmail();
      }
    });
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass can return its own InnerUnbinder that clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FragmentProfil> implements Unbinder {
    /**
     * This is non-null from construction until unbind, and null afterwards marks the bindings as
     * cleared.
     */
    private T target;

    View viewLanguages;

    View viewForgotPassword;

    View viewLogout;

    View viewChangeImageProfil;

    View viewChangeEmail;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws instead of clearing the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the reference also lets the fragment be collected without this unbinder keeping
      // it alive.
      target = null;
    }

    /**
     * Each listener is removed through the stored view and the matching field is then nulled.
     * After this the fragment holds no views and the views hold no listener that points back to
     * it.
     */
    protected void unbind(T target) {
      target.mTvName = null;
      target.mTvEmail = null;
      target.mTvTypeCompte = null;
      target.mIvAccount = null;
      target.mTvTitleMyProfil = null;
      target.mTvNameLabel = null;
      target.mTvEmailLabel = null;
      target.mTvTypeCompteLabel = null;
      target.mTvLanguesLabel = null;
      viewLanguages.setOnClickListener(null);
      target.mBtnLanguage = null;
      viewForgotPassword.setOnClickListener(null);
      target.mTvForgotPassword = null;
      viewLogout.setOnClickListener(null);
      target.mTvLogout = null;
      viewChangeImageProfil.setOnClickListener(null);
      target.mIvChangeImageProfil = null;
      viewChangeEmail.setOnClickListener(null);
      target.mIvChangeEmail = null;
    }
  }
}
