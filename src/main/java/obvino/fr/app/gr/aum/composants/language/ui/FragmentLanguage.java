/*
 * Lists the available languages and applies the one the user taps. onResume fills the ListView
 * with language names in the same order as the injected list, so a clicked position indexes
 * straight back into mListLanguages. When the device is online, a click posts progress and toast
 * events, stores the chosen language through SugarRecord, then asks LanguageApi to fetch that
 * language's translation file and update the Parse user; when offline it shows a snackbar and
 * changes nothing. Back navigation leads to the profile screen.
 */
package obvino.fr.app.gr.aum.composants.language.ui;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.IBackNavigation;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.language.LanguageApi;
import obvino.fr.app.gr.aum.composants.language.model.Language;
import obvino.fr.app.gr.aum.composants.language.model.LanguageChosen;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLoginSignup;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.composants.profil.ui.FragmentProfil;
import obvino.fr.app.gr.aum.core.events.StartProgressEvent;
import obvino.fr.app.gr.aum.core.events.ToastToShowEvent;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;
import obvino.fr.app.gr.aum.utils.Utils;

public class FragmentLanguage extends Fragment implements IBackNavigation {

    // Lv contenant les langues disponibles
    @BindView(R.id.languages_lv) ListView mLvLanguages;

    @Inject List<Language> mListLanguages;
    @Inject NetworkManager mNetworkManager;
    @Inject LanguageLoginSignup mLanguageLoginSignup;
    @Inject LanguageWarning mLanguageWarning;
    @Inject LanguageChosen mLanguageChosen;
    @Inject EventBus mEventBus;
    @Inject LanguageApi mLanguageApi;
    @Inject MessageUiUtils mMessageUtil;

    /**
     * Injection in the constructor makes the dependencies available before onCreateView and
     * onResume use them.
     */
    public FragmentLanguage(){
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.language_choice, container, false);
        // The calls below assume the host is MainActivity and register this fragment as the back
        // handler as soon as its view is created.
        ButterKnife.bind(this,v);
        ((MainActivity)getActivity()).getTvToolbarTitle().setText("LANGUAGES");
        ((MainActivity)getActivity()).getTvToolbarTitle().setBackgroundColor(Color.BLACK);
        ((MainActivity)getActivity()).hideRightTop();
        ((MainActivity)getActivity()).setBackNavigationImpl(this);
        return v;
    }

    // Ajout du callback lorsqu'un élément de la liste est cliqué
    @OnItemClick(R.id.languages_lv)
    public void callbackClickList(int position){
        // Si pas connecté au réseau
        if(!mNetworkManager.isConnected()){
            // Offline taps stop here: nothing is saved and no translations are requested.
            mMessageUtil.showSnackbar(getView(), mLanguageWarning.getDefNoInternet(), null);
        }else{
            // The progress event is posted before the save and API calls start.
            mEventBus.post(new StartProgressEvent());
            // The position matches this index because onResume builds the adapter from
            // mListLanguages in order.
            Language currentLanguage = mListLanguages.get(position);
            mEventBus.post(new ToastToShowEvent(currentLanguage.getmNameLanguage()+" "+mLanguageLoginSignup.getDefChosen()));
            mLanguageChosen.setAppLanguage(currentLanguage);
            // Saves the injected LanguageChosen record, which now holds the tapped language,
            // before the translation fetch starts.
            SugarRecord.save(mLanguageChosen);

            // Mise à jour des traductions à partir du fichier Json
            mLanguageApi.getLastLanguagesJson(currentLanguage.getmFileName());

            // Mise à jour de la langue choisie par l'utilisateur courant
            mLanguageApi.updateParseUser();
        }
    }

    // Affichage des langues possibles
    @Override
    public void onResume() {
        super.onResume();
        // The name list and adapter are rebuilt on every resume, so the list reflects
        // mListLanguages at that moment.
        List<String> collectionNameLanguages = new ArrayList<>();
        for(Language currentLanguage : mListLanguages){
            collectionNameLanguages.add(currentLanguage.getmNameLanguage());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_list_item_1, android.R.id.text1,collectionNameLanguages
                .toArray(new String[collectionNameLanguages.size()]));
        mLvLanguages.setAdapter(adapter);
        Utils.setListViewHeightBasedOnChildren(mLvLanguages);
    }

    /**
     * Back always opens a fresh profile fragment.
     */
    @Override
    public void backNavigation() {
        ((MainActivity)getActivity()).navigateToFragment(new FragmentProfil());
    }
}
