package obvino.fr.app.gr.aum.composants.profil.model;

import com.orm.dsl.Ignore;
import com.orm.dsl.Table;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * The local user record (a Sugar table, not a SugarRecord). Its rows are deleted at logout.
 */
@Table
public class User {

    private Long id;

    @Inject
    @Ignore
    NetworkManager mNetworkManager;

    public User() {
        InjectorHelper.getGlobalComponent().inject(this);
    }
}
