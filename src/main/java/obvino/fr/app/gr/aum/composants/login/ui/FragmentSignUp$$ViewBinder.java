/*
 * Wires the sign-up fragment's layout views into its fields and routes clicks on four of them to
 * the fragment's handler methods. bind looks up each required view by id in source, casts it into
 * the matching field, and for clickable views also stores the view on the returned InnerUnbinder
 * so its listener can be removed later. The unbinder works once: its unbind clears every field and
 * listener, then refuses a second call.
 */
package obvino.fr.app.gr.aum.composants.login.ui;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

/**
 * T lets the same lookups bind any subtype of FragmentSignUp.
 */
public class FragmentSignUp$$ViewBinder<T extends FragmentSignUp> implements ViewBinder<T> {
  /**
   * Each findRequiredView requires the id to exist in source, and the quoted text names the field
   * (and handler) reported when it is missing; fields assigned before a missing id stay set.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be stored on it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.signup_iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.signup_iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.fragment_signup_et_username, "field 'mEtUsername'");
    target.mEtUsername = finder.castView(view, R.id.fragment_signup_et_username, "field 'mEtUsername'");
    view = finder.findRequiredView(source, R.id.fragment_signup_et_password, "field 'mEtPassword'");
    target.mEtPassword = finder.castView(view, R.id.fragment_signup_et_password, "field 'mEtPassword'");
    view = finder.findRequiredView(source, R.id.fragment_signup_et_email, "field 'mEtEmail'");
    target.mEtEmail = finder.castView(view, R.id.fragment_signup_et_email, "field 'mEtEmail'");
    view = finder.findRequiredView(source, R.id.signup_tv_create_account, "field 'mTvCreateAccount'");
    target.mTvCreateAccount = finder.castView(view, R.id.signup_tv_create_account, "field 'mTvCreateAccount'");
    // The description names both the field and the click method because this one lookup feeds both
    // the cast and the listener below.
    view = finder.findRequiredView(source, R.id.signup_checkbox_licence, "field 'mCheckboxLicence' and method 'clickCheckboxLicence'");
    target.mCheckboxLicence = finder.castView(view, R.id.signup_checkbox_licence, "field 'mCheckboxLicence'");
    // Kept on the unbinder rather than read back from target, so unbind can still reach the view
    // to detach its listener.
    unbinder.viewCheckboxLicence = view;
    // ButterKnife's debouncing listener drops a repeat click posted before the previous one has
    // finished dispatching, so a double tap calls clickCheckboxLicence once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickCheckboxLicence();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_signup_btn_login, "field 'mBtnLogin' and method 'goToLoginView'");
    target.mBtnLogin = finder.castView(view, R.id.fragment_signup_btn_login, "field 'mBtnLogin'");
    unbinder.viewBtnLogin = view;
    // Same debounced pattern as the checkbox: a double tap opens the login screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goToLoginView();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_signup_btn_signup, "field 'mBtnSignup' and method 'signIn'");
    target.mBtnSignup = finder.castView(view, R.id.fragment_signup_btn_signup, "field 'mBtnSignup'");
    unbinder.viewBtnSignup = view;
    // Debounced, so a double tap starts one sign-up request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.signIn();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_signup_til_username, "field 'mTilUsername'");
    target.mTilUsername = finder.castView(view, R.id.fragment_signup_til_username, "field 'mTilUsername'");
    view = finder.findRequiredView(source, R.id.fragment_signup_til_email, "field 'mTilEmail'");
    target.mTilEmail = finder.castView(view, R.id.fragment_signup_til_email, "field 'mTilEmail'");
    view = finder.findRequiredView(source, R.id.fragment_signup_til_password, "field 'mTilPassword'");
    target.mTilPassword = finder.castView(view, R.id.fragment_signup_til_password, "field 'mTilPassword'");
    view = finder.findRequiredView(source, R.id.fragment_signup_til_cp2, "field 'mTilCp2'");
    target.mTilCp2 = finder.castView(view, R.id.fragment_signup_til_cp2, "field 'mTilCp2'");
    view = finder.findRequiredView(source, R.id.fragment_signup_et_cp2, "field 'mEtCp2'");
    target.mEtCp2 = finder.castView(view, R.id.fragment_signup_et_cp2, "field 'mEtCp2'");
    view = finder.findRequiredView(source, R.id.fragment_signup_et_cp1, "field 'mEtCp1'");
    target.mEtCp1 = finder.castView(view, R.id.fragment_signup_et_cp1, "field 'mEtCp1'");
    view = finder.findRequiredView(source, R.id.fragment_signup_til_cp1, "field 'mTilCp1'");
    target.mTilCp1 = finder.castView(view, R.id.fragment_signup_til_cp1, "field 'mTilCp1'");
    view = finder.findRequiredView(source, R.id.tv_mentions_legales, "field 'mTvMentionsLegales' and method 'onClickMentionsLegales'");
    target.mTvMentionsLegales = finder.castView(view, R.id.tv_mentions_legales, "field 'mTvMentionsLegales'");
    unbinder.viewTvMentionsLegales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickMentionsLegales();
      }
    });
    // The caller must keep this unbinder and call unbind once when the views go away; the
    // anonymous listeners hold target until then.
    return unbinder;
  }

  /**
   * Overridable so a subclass binder can return its own InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the fragment and the four views that received click listeners; target becomes null after
   * the first unbind.
   */
  protected static class InnerUnbinder<T extends FragmentSignUp> implements Unbinder {
    private T target;

    View viewCheckboxLicence;

    View viewBtnLogin;

    View viewBtnSignup;

    View viewTvMentionsLegales;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The null check turns a second call into an IllegalStateException, and nulling target
     * afterwards is what arms that check and drops the reference to the fragment.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each of the four stored views has its listener set to null before its field is cleared, so a
     * view outliving the fragment can no longer call into it.
     */
    protected void unbind(T target) {
      target.ivLogo = null;
      target.mEtUsername = null;
      target.mEtPassword = null;
      target.mEtEmail = null;
      target.mTvCreateAccount = null;
      viewCheckboxLicence.setOnClickListener(null);
      target.mCheckboxLicence = null;
      viewBtnLogin.setOnClickListener(null);
      target.mBtnLogin = null;
      viewBtnSignup.setOnClickListener(null);
      target.mBtnSignup = null;
      target.mTilUsername = null;
      target.mTilEmail = null;
      target.mTilPassword = null;
      target.mTilCp2 = null;
      target.mEtCp2 = null;
      target.mEtCp1 = null;
      target.mTilCp1 = null;
      viewTvMentionsLegales.setOnClickListener(null);
      target.mTvMentionsLegales = null;
    }
  }
}
