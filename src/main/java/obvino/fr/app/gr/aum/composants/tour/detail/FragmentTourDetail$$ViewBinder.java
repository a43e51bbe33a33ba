/*
 * Connects a FragmentTourDetail's view fields and its four floating button handlers to the views
 * of an inflated layout, and later disconnects them. bind looks up each id in source through the
 * Finder, casts the view to the field's type and stores it on the target. The four button views
 * are also kept on an InnerUnbinder so that their click listeners can be removed later. The
 * returned Unbinder's unbind() then nulls every field and clears those listeners. A second call to
 * unbind() throws IllegalStateException.
 */
package obvino.fr.app.gr.aum.composants.tour.detail;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

/**
 * Type parameter T lets the same binder serve FragmentTourDetail and any subclass of it, keeping
 * the fields and handler methods reachable from target.
 */
public class FragmentTourDetail$$ViewBinder<T extends FragmentTourDetail> implements
        ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so that each button view can be recorded on it
        // as soon as that view is found.
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws instead of returning null when the id is not found in source.
        // The quoted description names the field, and for buttons also the method, so that failure
        // points at what needs the view.
        view = finder.findRequiredView(source, R.id.tour_detail_ctl, "field 'collapsingToolbarLayout'");
        // castView turns the plain View into the field's declared type. It reuses the same
        // description if the view is of another class.
        target.collapsingToolbarLayout = finder.castView(view, R.id.tour_detail_ctl, "field 'collapsingToolbarLayout'");
        view = finder.findRequiredView(source, R.id.tour_detail_cl, "field 'coordinatorLayout'");
        target.coordinatorLayout = finder.castView(view, R.id.tour_detail_cl, "field 'coordinatorLayout'");
        view = finder.findRequiredView(source, R.id.tour_detail_abl, "field 'appBarLayout'");
        target.appBarLayout = finder.castView(view, R.id.tour_detail_abl, "field 'appBarLayout'");
        view = finder.findRequiredView(source, R.id.tour_detail_iv_imgtoolbar, "field 'iv'");
        target.iv = finder.castView(view, R.id.tour_detail_iv_imgtoolbar, "field 'iv'");
        view = finder.findRequiredView(source, R.id.tour_detail_tv_title_tour, "field 'tvTitleTour'");
        target.tvTitleTour = finder.castView(view, R.id.tour_detail_tv_title_tour, "field 'tvTitleTour'");
        // One lookup serves both the field and its click handler. That is why the description
        // names both.
        view = finder.findRequiredView(source, R.id.tour_detail_fab_agenda, "field 'fabAgenda' and method 'onClickCalendar'");
        target.fabAgenda = finder.castView(view, R.id.tour_detail_fab_agenda, "field 'fabAgenda'");
        // The view is stored separately because target.fabAgenda is nulled during unbind, and the
        // listener still has to be removed from this exact view.
        unbinder.fabAgendaView = view;
        // doClick is reached through DebouncingOnClickListener, which drops rapid repeat clicks. A
        // quick double tap therefore runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickCalendar(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tour_detail_fab_map, "field 'fabMap' and method 'clickOpenMaps'");
        target.fabMap = finder.castView(view, R.id.tour_detail_fab_map, "field 'fabMap'");
        unbinder.fabMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.clickOpenMaps(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tour_detail_fab_ticket, "field 'fabTicket' and method 'clickTicket'");
        target.fabTicket = finder.castView(view, R.id.tour_detail_fab_ticket, "field 'fabTicket'");
        unbinder.fabTicketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // clickTicket takes no argument, so the clicked view p0 is not passed on. The fab4
                // handler below works the same way.
                target.clickTicket();
            }
        });
        view = finder.findRequiredView(source, R.id.tour_detail_fab_4, "field 'fab4' and method 'onClickFab4'");
        target.fab4 = finder.castView(view, R.id.tour_detail_fab_4, "field 'fab4'");
        unbinder.fab4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickFab4();
            }
        });
        view = finder.findRequiredView(source, R.id.tour_detail_ll_container, "field 'llContainer'");
        target.llContainer = finder.castView(view, R.id.tour_detail_ll_container, "field 'llContainer'");
        view = finder.findRequiredView(source, R.id.tour_detail_row1_tv2, "field 'tvWhen'");
        target.tvWhen = finder.castView(view, R.id.tour_detail_row1_tv2, "field 'tvWhen'");
        view = finder.findRequiredView(source, R.id.tour_detail_row2_tv2, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tour_detail_row2_tv2, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tour_detail_row3_tv2, "field 'tvSchedule'");
        target.tvSchedule = finder.castView(view, R.id.tour_detail_row3_tv2, "field 'tvSchedule'");
        view = finder.findRequiredView(source, R.id.tour_detail_row4_tv2, "field 'tvWhere'");
        target.tvWhere = finder.castView(view, R.id.tour_detail_row4_tv2, "field 'tvWhere'");
        view = finder.findRequiredView(source, R.id.tour_detail_row1_tv1, "field 'mTvR11'");
        target.mTvR11 = finder.castView(view, R.id.tour_detail_row1_tv1, "field 'mTvR11'");
        view = finder.findRequiredView(source, R.id.tour_detail_row2_tv1, "field 'mTvR21'");
        target.mTvR21 = finder.castView(view, R.id.tour_detail_row2_tv1, "field 'mTvR21'");
        view = finder.findRequiredView(source, R.id.tour_detail_row3_tv1, "field 'mTvR31'");
        target.mTvR31 = finder.castView(view, R.id.tour_detail_row3_tv1, "field 'mTvR31'");
        view = finder.findRequiredView(source, R.id.tour_detail_row4_tv1, "field 'mTvR41'");
        target.mTvR41 = finder.castView(view, R.id.tour_detail_row4_tv1, "field 'mTvR41'");
        view = finder.findRequiredView(source, R.id.tour_detail_ll_toolbar, "field 'llToolbar'");
        target.llToolbar = finder.castView(view, R.id.tour_detail_ll_toolbar, "field 'llToolbar'");
        view = finder.findRequiredView(source, R.id.tour_detail_divider1, "field 'divider1'");
        // The divider fields are declared as plain View, so the found view is stored without a
        // cast.
        target.divider1 = view;
        view = finder.findRequiredView(source, R.id.tour_detail_divider2, "field 'divider2'");
        target.divider2 = view;
        view = finder.findRequiredView(source, R.id.tour_detail_divider3, "field 'divider3'");
        target.divider3 = view;
        view = finder.findRequiredView(source, R.id.tour_detail_divider4, "field 'divider4'");
        target.divider4 = view;
        view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
        target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
        view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
        target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
        view = finder.findRequiredView(source, R.id.ll3, "field 'll3'");
        target.ll3 = finder.castView(view, R.id.ll3, "field 'll3'");
        view = finder.findRequiredView(source, R.id.ll4, "field 'll4'");
        target.ll4 = finder.castView(view, R.id.ll4, "field 'll4'");
        // Every required view has been found and cast by this point. A missing id would have
        // thrown earlier, leaving the target only partly bound.
        return unbinder;
    }

    /**
     * This is an overridable hook. A subclass binder can return its own InnerUnbinder subtype to
     * clear extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    /**
     * Holds the bound fragment until unbind() runs. It also holds the four button views, the only
     * ones that carry listeners.
     */
    protected static class InnerUnbinder<T extends FragmentTourDetail> implements Unbinder {
        private T target;

        /**
         * These views are filled in by bind() and read only by unbind(T), which uses them to
         * detach the click listeners.
         */
        View fabAgendaView;
        View fabMapView;
        View fabTicketView;
        View fab4View;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * The method is final so that the already-cleared check and the final nulling of target
         * always wrap the clearing work.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Nulling target releases the fragment and marks these bindings as cleared, which
            // makes any later call fail at the check above.
            target = null;
        }

        /**
         * Each button's listener is removed through its stored view before the matching field is
         * nulled. Every field that bind set is set back to null.
         */
        protected void unbind(T target) {
            target.collapsingToolbarLayout = null;
            target.coordinatorLayout = null;
            target.appBarLayout = null;
            target.iv = null;
            target.tvTitleTour = null;
            fabAgendaView.setOnClickListener(null);
            target.fabAgenda = null;
            fabMapView.setOnClickListener(null);
            target.fabMap = null;
            fabTicketView.setOnClickListener(null);
            target.fabTicket = null;
            fab4View.setOnClickListener(null);
            target.fab4 = null;
            target.llContainer = null;
            target.tvWhen = null;
            target.tvName = null;
            target.tvSchedule = null;
            target.tvWhere = null;
            target.mTvR11 = null;
            target.mTvR21 = null;
            target.mTvR31 = null;
            target.mTvR41 = null;
            target.llToolbar = null;
            target.divider1 = null;
            target.divider2 = null;
            target.divider3 = null;
            target.divider4 = null;
            target.ll1 = null;
            target.ll2 = null;
            target.ll3 = null;
            target.ll4 = null;
        }
    }
}
