package obvino.fr.app.gr.aum.common;

/**
 * Remote access to one model type. M is the local model, P the remote type (a ParseObject).
 * fetch saves the rows locally, then posts a RefreshEvent for M.
 */
public interface IModelRemoteApi<M, P> {

    void fetch();

    void create(M m);

    void update(M m);

    void delete(M m);
}
