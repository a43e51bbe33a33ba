/*
 * Builds an Intercom profile for a signed-in user from the Parse user and from rows stored locally
 * with Sugar ORM, then sends it to Intercom. register gathers the app label and type, name, email,
 * verification state, account type and avatar into one attribute map and registers the identified
 * user. createOrSubscribeCompany then attaches the app as a company to whichever user Intercom
 * currently holds, so it is meant to run after registration. Both methods read the first stored
 * ConfIdentificationAppli row, and the company method also reads the first ConfParse row.
 */
package obvino.fr.app.gr.aum.core.analytics;

import com.orm.SugarRecord;
import com.parse.ParseUser;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.identity.Registration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.appconf.ConfParse;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import timber.log.Timber;

public class MyIntercom {


    public static final String COLUMN_ACCOUNT_TYPE = "account_type";
    public static final String COLUMN_APP = "app";
    public static final String COLUMN_EMAIL_VERIFIED = "email_verified";
    public static final String COLUMN_NAME = "name";



    Map<String, Object> userMap = new HashMap<>();

    public static void register(ParseUser parseUser) {
        Map<String, Object> userMap = new HashMap<>();

        // Expects at least one ConfIdentificationAppli row: find returns a list, and get(0) on an
        // empty one throws IndexOutOfBoundsException.
        userMap.put(COLUMN_APP,SugarRecord.find(ConfIdentificationAppli.class,null).get(0).getLabel());
        userMap.put(COLUMN_NAME,parseUser.getUsername());
        // The verified, manager and premium flags come from the current session user, not from the
        // parseUser argument, and verification is sent as 1 or 0 rather than a boolean.
        if(ParseUser.getCurrentUser().getBoolean("emailVerified")){
            userMap.put(COLUMN_EMAIL_VERIFIED,1);
        }else {
            userMap.put(COLUMN_EMAIL_VERIFIED,0);

        }

        // The manager flag takes precedence over premium. Managers are split into Pro or Standard
        // by the first ParseConfig row, Standard while none is stored.
        if(ParseUser.getCurrentUser().getBoolean("accountManager")) {
            if(SugarRecord.find(ParseConfig.class, null).size() != 0
                    && SugarRecord.find(ParseConfig.class, null).get(0).ismProManager()){
                userMap.put(COLUMN_ACCOUNT_TYPE,"Manager / Pro");

            }else{
                userMap.put(COLUMN_ACCOUNT_TYPE,"Manager / Standard");

            }

        }else{
            // Comparing with the literal first means a missing accountPremium value (null) falls
            // to Standard instead of throwing.
            if("true".equals(ParseUser.getCurrentUser().getString("accountPremium"))){
                userMap.put(COLUMN_ACCOUNT_TYPE,"Premium");

            }else{
                userMap.put(COLUMN_ACCOUNT_TYPE,"Standard");

            }
        }


        // The avatar is a nested map with a single image_url entry; without an imgUser file the
        // attribute is left out entirely.
        if(parseUser.getParseFile("imgUser") != null) {
            Map<String, Object> avatar = new HashMap<>();
            avatar.put("image_url", parseUser.getParseFile("imgUser").getUrl());
            Timber.i("imgUser","parseUser.getParseFile(\"imgUser\").getUrl(): "+parseUser.getParseFile("imgUser").getUrl());

            userMap.put("avatar", avatar);
        }else{
            Timber.i("imgUser","imguser null ");
        }

        userMap.put("apptype",SugarRecord.find(ConfIdentificationAppli.class,null).get(0).getTypeApp());

        userMap.put("aum_version", "AUM 3.6.8 - 1703171132");


        userMap.put("email", parseUser.getEmail());
        Timber.i("register: parseUser.getEmail() : "+parseUser.getEmail());




        // Intercom keys the user by the Parse objectId; the email goes both into the attributes
        // and into the registration itself.
        Intercom.client().registerIdentifiedUser(Registration.create()
                .withUserId(parseUser.getObjectId())
                .withUserAttributes(userMap)
                .withEmail(parseUser.getEmail()));
    }

    public static void createOrSubscribeCompany(){

        // Create a map with key-value pairs containing company data
        Map<String, Object> companyData = new HashMap<>();
        companyData.put("name",SugarRecord.find(ConfIdentificationAppli.class,null).get(0).getLabel());
        companyData.put("id", SugarRecord.find(ConfParse.class,null).get(0).getApplicationId());

        // With no ParseConfig row stored the plan key is omitted, so the company carries only a
        // name and an id.
        if(SugarRecord.find(ParseConfig.class,null).size()!=0) {
            if (SugarRecord.find(ParseConfig.class, null).get(0).ismProManager()) {
                companyData.put("plan", "Pro");

            } else {
                companyData.put("plan", "Free");
            }
        }

        List<Map<String, Object>> companies = new ArrayList<>();
        companies.add(companyData);
        // Build a user update holding the companies
        Map<String, Object> userMap = new HashMap<>();

        // Intercom takes companies as a list of maps, here holding just this app's company.
        userMap.put("companies", companies);

        Intercom.client().updateUser(userMap);

    }


}
