/*
 * Edits one Exclu record, either loaded for edition or created fresh, and saves it through
 * ExcluApiParse. buildIhm loads the record from the fragment arguments, applies fonts and
 * translated labels, then fills the form for an existing type or hides the edition-only controls.
 * The three checkboxes act as one exclusive choice of type, and each one switches the record's
 * type and the visible inputs. onSave copies every input back into mCurrentExclu before choosing
 * add or update. A picture is requested through MainActivity's gallery and arrives as a
 * PictureChosenEvent on the EventBus, so the fragment stays registered while its view exists.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orm.SugarRecord;
import com.parse.ParseFile;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.exclu.liste.view.FragmentExcluListe;
import obvino.fr.app.gr.aum.composants.exclu.model.Exclu;
import obvino.fr.app.gr.aum.composants.exclu.remote.api.ExcluApiParse;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageTour;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.manager.list.view.FragmentFeaturesListManager;
import obvino.fr.app.gr.aum.core.events.PictureChosenEvent;
import obvino.fr.app.gr.aum.core.events.SnackbarToShowEvent;
import obvino.fr.app.gr.aum.core.events.StartProgressEvent;
import obvino.fr.app.gr.aum.core.events.ToastToShowEvent;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.ImageUtils;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

import timber.log.Timber;

public class FragmentManagerExclu extends NewAFragment {

    @BindView(R.id.manager_detail_til_1)
    TextInputLayout mTil1;
    @BindView(R.id.manager_detail_et_1)
    EditText mEt1;

    @BindView(R.id.manager_detail_til_2)
    TextInputLayout mTil2;
    @BindView(R.id.manager_detail_et_2)
    EditText mEt2;

    @BindView(R.id.cb1)
    CheckBox mCb1;
    @BindView(R.id.cb2)
    CheckBox mCb2;
    @BindView(R.id.cb3)
    CheckBox mCb3;

    @BindView(R.id.btn1)
    Button mBtn1;
    @BindView(R.id.btn2)
    Button mBtn2;

    @BindView(R.id.description)
    TextView mTvDescription;

    @BindView(R.id.btn_save)
    Button mBtnSave;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.btn_delete)
    Button mBtnDelete;

    /**
     * Type : Audio or video, file
     */
    @BindView(R.id.manager_detail_til_3)
    TextInputLayout mTil3;
    @BindView(R.id.manager_detail_et_3)
    EditText mEt3;

    /**
     * Info : Description
     */
    @BindView(R.id.manager_detail_til_4)
    TextInputLayout mTil4;
    @BindView(R.id.manager_detail_et_4)
    EditText mEt4;

    @Inject
    LanguageManager mLanguageManager;

    @Inject
    LanguageTour        mLanguagetour;

    @Inject
    LanguageValidateCancel mLanguageValidateCancel;

    @Inject
    EventBus            mEventBus;

    @Inject
    ExcluApiParse       mExcluApi;

    @Inject
    MessageUiUtils mMessageUtil;

    /**
     * Record being edited; set by retriveExcluPassed on each buildIhm and then changed in place by
     * the type handlers and by uiDatasToCurrentExclu.
     */
    private Exclu mCurrentExclu;

    /**
     * Picture uploaded with the record; this class assigns it only in onPictureChosenEvent, so a
     * save with no picture chosen passes whatever value it already holds, null by default.
     */
    public ParseFile mParsefileExclu;

    /**
     * Injection must come before register because mEventBus is itself injected; registering here
     * lets the fragment receive events before its view exists.
     */
    public FragmentManagerExclu() {
        InjectorHelper.getGlobalComponent().inject(this);
        mEventBus.register(this);
    }

    /**
     * Without its view the editor takes no picture, so one left in the back stack does not
     * answer the pictures chosen for another.
     */
    @Override
    public void onDestroyView() {
        mEventBus.unregister(this);
        super.onDestroyView();
    }

    @Override
    protected int getIdLayout() {
        return R.layout.manager_specific_exclu;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void buildIhm() {
        // A view built again after onDestroyView takes the picture events again.
        if(!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
        retriveExcluPassed();
        initAllTypefaces();
        fillUiLanguages();

        mTvDescription.setVisibility(View.GONE);

        mTil3.setVisibility(View.GONE);
        mEt3.setVisibility(View.GONE);

        // A record with a type already set is treated as an edition; otherwise the creation layout
        // hides delete and both upload buttons.
        if(mCurrentExclu.getmTypeExclu() != null) {
            uiForEdition();
        } else {
            uiForCreation();
        }
    }

    private void uiForEdition(){
        Timber.i(" ui for edition , mcurrentexclu : " + mCurrentExclu);
        mEt1.setText(mCurrentExclu.getmTitle());
        mEt2.setText(Integer.toString(mCurrentExclu.getmOrder()));

        mBtnDelete.setVisibility(View.VISIBLE);

        mEt4.setText(mCurrentExclu.getmDescription());

        if(mCurrentExclu.getmTypeExclu() != null) {

            if(mCurrentExclu.getmTypeExclu().equals(Exclu.TypeExclu.AUDIO)) {
                // initAudio hides the url field, but its text is still set afterwards, so saving
                // (which reads mEt3 whatever its visibility) keeps the stored url.
                initAudio();
                mCb1.setChecked(true);
                mEt3.setText(mCurrentExclu.getUrl());
            } else if(mCurrentExclu.getmTypeExclu().equals(Exclu.TypeExclu.VIDEO)) {
                initVideo();
                mCb2.setChecked(true);
            } else if(mCurrentExclu.getmTypeExclu().equals(Exclu.TypeExclu.IMAGE)) {
                initImage();
            }
        }
    }

    private void uiForCreation(){
        mBtnDelete.setVisibility(View.GONE);
        mBtn1.setVisibility(View.GONE);
        mBtn2.setVisibility(View.GONE);
    }

    private void fillUiLanguages(){
        mTil4.setHint(mLanguagetour.getDefBtnDescription());
        mTil1.setHint(mLanguageManager.getDefExcluTitle());
        mTil2.setHint(mLanguageManager.getDefExcluLblOrder());

        mCb1.setText(mLanguageManager.getDefExcluTypeAudio());
        mCb2.setText(mLanguageManager.getDefExcluTypeVideo());
        mCb3.setText(mLanguageManager.getDefExcluTypeImage());

        mBtnSave.setText(mLanguageValidateCancel.getDefValidate());
        mBtnCancel.setText(mLanguageValidateCancel.getDefCancel());

        mBtnDelete.setText(mLanguageValidateCancel.getDefDelete());

        mTil3.setHint(mLanguageManager.getDefExcluTypeVideo());

    }

    /**
     * If Exclu passed (edit mode) then get it or creation mode
     */
    private void retriveExcluPassed(){
        // The argument is a position, not a database id: it is parsed as an int and used to index
        // what Exclu.order returns for all stored records, so "2" selects the third entry, and
        // non-numeric text throws NumberFormatException.
        if(getArguments() != null){
            String id = getArguments().getString("MANAGER_EXCLU");

            if(id != null){
                mCurrentExclu = Exclu.order(SugarRecord.find(Exclu.class, null)).get(Integer.parseInt(id));
            }
        }
        // The record is replaced only while still null, so a view rebuilt without an id keeps the
        // record from the previous build.
        if(mCurrentExclu == null) {
            mCurrentExclu = new Exclu();
        }
    }

    private void initAllTypefaces() {
        mTil1.setTypeface(mTypeface);
        mTil2.setTypeface(mTypeface);

        mCb1.setTypeface(mTypeface);
        mCb2.setTypeface(mTypeface);
        mCb3.setTypeface(mTypeface);

        mTil3.setTypeface(mTypeface);

        mBtn1.setTypeface(mTypeface);
        mBtn2.setTypeface(mTypeface);

        mTil4.setTypeface(mTypeface);
        mBtnSave.setTypeface(mTypeface);
        mBtnCancel.setTypeface(mTypeface);

        mBtnDelete.setTypeface(mTypeface);
    }

    /**
     * Requires at least one Feature row with featureid "EXCLU"; get(0) takes the first match, and
     * its id becomes the toolbar title.
     */
    @Override
    public void initializeDecor() {
        Feature f;
        f = SugarRecord.find(Feature.class, "featureid = ?", "EXCLU").get(0);
        mDecorView
        .withIconTopRight(R.drawable.common_ic_shortcut_home)
        .withToolbarColor("#000000")
        .withTextToolbar(f.getmFeatureId());
    }

    /**
     * Each checkbox handler acts only when its box has just become checked. Unchecking the current
     * box leaves all three clear while mCurrentExclu keeps its type, and onSave then refuses to
     * save.
     */
    @OnClick(R.id.cb1)
    public void onClickCB1() {
        if(mCb1.isChecked()) {
            initAudio();
        }
    }

    @OnClick(R.id.cb2)
    public void onClickCB2() {
        if(mCb2.isChecked()) {
            initVideo();
        }
    }

    @OnClick(R.id.cb3)
    public void onClickCB3() {
        if(mCb3.isChecked()) {
            initImage();
        }
    }

    /**
     * The three init methods form a radio group by hand: each sets the type and checks only its
     * own box. Audio shows both upload buttons and hides the url input, while video and image show
     * the url input and only the picture button.
     */
    private void initAudio(){
        mCurrentExclu.setmTypeExclu(Exclu.TypeExclu.AUDIO);

        mBtn1.setText(mLanguageManager.getDefExcluBtnImage());
        mBtn1.setVisibility(View.VISIBLE);

        mBtn2.setText(mLanguageManager.getDefExcluBtnFile());
        mBtn2.setVisibility(View.VISIBLE);

        mCb1.setChecked(true);
        mCb2.setChecked(false);
        mCb3.setChecked(false);

        mTil3.setVisibility(View.GONE);
        mEt3.setVisibility(View.GONE);
    }

    private void initVideo(){
        Timber.i("exclu : " + mCurrentExclu);
        mCurrentExclu.setmTypeExclu(Exclu.TypeExclu.VIDEO);

        mBtn2.setVisibility(View.GONE);

        mCb1.setChecked(false);
        mCb2.setChecked(true);
        mCb3.setChecked(false);

        mBtn1.setText(mLanguageManager.getDefExcluBtnImage());
        mBtn1.setVisibility(View.VISIBLE);

        mTil3.setVisibility(View.VISIBLE);
        mEt3.setVisibility(View.VISIBLE);
        // Refills the url field from the record, so switching back to video shows the stored url;
        // initImage does not refill it, so there the field keeps whatever text it already had.
        mEt3.setText(mCurrentExclu.getUrl());

    }

    private void initImage(){
        mCurrentExclu.setmTypeExclu(Exclu.TypeExclu.IMAGE);

        mBtn2.setVisibility(View.GONE);

        mCb1.setChecked(false);
        mCb2.setChecked(false);
        mCb3.setChecked(true);

        mBtn1.setText(mLanguageManager.getDefExcluBtnImage());
        mBtn1.setVisibility(View.VISIBLE);

        mTil3.setVisibility(View.VISIBLE);
        mEt3.setVisibility(View.VISIBLE);
    }

    /**
     * Cancel and return to {@link FragmentFeaturesListManager}.
     */
    @OnClick(R.id.btn_cancel)
    public void onCancel(){
        // Cancel goes to the features list, whereas backNavigation goes to the exclu list; the
        // cast requires the host activity to be a MainActivity.
        MainActivity main = (MainActivity)getActivity();

        main.navigateToFragment(new FragmentFeaturesListManager());
    }
    /**
     * Delete button
     */
    @OnClick(R.id.btn_delete)
    public void onDelete(){

        // Only reachable in edition, since uiForCreation hides this button; the form is not copied
        // into the record first, so pending edits play no part in the delete.
        mExcluApi.delete(mCurrentExclu);
    }

    /**
     * Save button
     * Click on Save, add or update the exclu with the ui data.
     */
    @OnClick(R.id.btn_save)
    public void onSave() {

        // Copying first means the type check and the add or update call both see the form's
        // current values rather than the ones loaded.
        uiDatasToCurrentExclu();

        if(isTypeFilled()) {

            mEventBus.post(new StartProgressEvent());

            // A record with a remote object id is updated and one without is added; the picture
            // file is passed either way, even when none was chosen.
            if(mCurrentExclu.getmObjectid() != null) {
                mExcluApi.update(mCurrentExclu, mParsefileExclu);

            } else { // new

                mExcluApi.add(mCurrentExclu, mParsefileExclu);

            }
        } else {
            if(!mCb1.isChecked() && !mCb2.isChecked() && !mCb3.isChecked()) {
                mEventBus.post(new SnackbarToShowEvent("Type required"));
            }
        }
    }

    /**
     * Copy ui datas (inputs and cb) to the current object
     */
    private void uiDatasToCurrentExclu(){
        // The first checked box wins, in the order audio, video, image; with none checked the type
        // is left as it was.
        if(mCb1.isChecked()){
            mCurrentExclu.setmTypeExclu(Exclu.TypeExclu.AUDIO);

        } else if(mCb2.isChecked()){
            mCurrentExclu.setmTypeExclu(Exclu.TypeExclu.VIDEO);

        } else if(mCb3.isChecked()){
            mCurrentExclu.setmTypeExclu(Exclu.TypeExclu.IMAGE);
        }

        // Empty inputs are stored as "" instead of being left unchanged, so clearing an input in
        // the form clears that value in the record.
        if(mEt1.getText() != null && !mEt1.getText().toString().isEmpty()){
            mCurrentExclu.setmTitle(mEt1.getText().toString());
        } else {
            mCurrentExclu.setmTitle("");
        }

        if(mEt2.getText() != null && !mEt2.getText().toString().isEmpty()){
            // Integer.parseInt accepts only a signed decimal int: "12" gives 12 and an empty field
            // gives 0 through the else branch, but text such as "1.5" or a value past 2147483647
            // throws NumberFormatException and aborts the save.
            mCurrentExclu.setmOrder(Integer.parseInt(mEt2.getText().toString()));
        } else {
            mCurrentExclu.setmOrder(0);
        }

        if(mEt3.getText() != null && !mEt3.getText().toString().isEmpty()){
            mCurrentExclu.setmUrl(mEt3.getText().toString());
        } else {
            mCurrentExclu.setmUrl("");
        }

        if(mEt4.getText() != null && !mEt4.getText().toString().isEmpty()){
            mCurrentExclu.setmDescription(mEt4.getText().toString());
        } else {
            mCurrentExclu.setmDescription("");
        }
    }

    private void onError(String message){
        mMessageUtil.showSnackbar(getView(), message, null);
    }

    @OnClick(R.id.btn1)
    public void onClickSendImage() {
        MainActivity main = (MainActivity)getActivity();

        // The request code tags the gallery result, so onPictureChosenEvent can tell this picture
        // apart from ones requested elsewhere.
        main.requestGallery(MainActivity.REQUEST_EXCLU_BIG);
    }

    /**
     * Runs for every PictureChosenEvent posted while registered; events with other request codes
     * are ignored, and a later matching event replaces the earlier file.
     */
    @Subscribe
    public void onPictureChosenEvent(PictureChosenEvent pictureChosenEvent) {
        Timber.i("pictureChos : " +pictureChosenEvent );
        if(pictureChosenEvent.getRequestCode() == MainActivity.REQUEST_EXCLU_BIG) {

            mEventBus.post(new ToastToShowEvent("Icon retrieved"));

            ImageUtils utils = new ImageUtils();

          mParsefileExclu = utils.uriToParsefile(pictureChosenEvent.getUri());
        }
    }

    @OnClick(R.id.btn2)
    public void onClickSendFile() {

        // The dialog only tells where to send the file: OK copies that url text to the clipboard
        // and confirms with a toast, and nothing is uploaded from here.
        new AlertDialog.Builder(getActivity())
                .setTitle(mLanguageManager.getDefExcluSendTitle())
                .setMessage(mLanguageManager.getDefExcluSendBody() + " " + mLanguageManager.getDefExcluFileUrl())
                .setPositiveButton(mLanguageValidateCancel.getDefOk(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        ClipboardManager _clipboard = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
                        _clipboard.setText(mLanguageManager.getDefExcluFileUrl());

                        mEventBus.post(new ToastToShowEvent(mLanguageManager.getDefClipboardCopied()));
                    }
                })
                .setNegativeButton( mLanguageValidateCancel.getDefCancel(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();



    }

    /**
     * Back navigation returns to the exclu list with MANAGER_IN_EXCLU set to "true", unlike
     * onCancel, which opens the features list.
     */
    @Override
    public void backNavigation() {
        MainActivity m = (MainActivity)getActivity();
        m.navigateToAnotherFragment(new FragmentExcluListe(), "MANAGER_IN_EXCLU", "true");
    }

    public boolean isTypeFilled(){
        return (mCb1.isChecked() || mCb2.isChecked() || mCb3.isChecked());
    }
}
