/*
 * Lets the user lay filter images over a base photo as draggable image views and merge the first
 * one into the photo's pixels. onPhotoGalleryChosen sets and shows the base. The filter button
 * fades the buttons out and slides a grid in. A grid item decodes that filter's file, adds it as
 * an overlay in rl and brings the buttons back. The choose-photo button merges base and first
 * filter, clears everything and makes the result the new base. photoBase, the two filter lists and
 * the preview size are state shared across these steps. buildIhm must run after binding because it
 * uses the bound views.
 */
package obvino.fr.app.gr.aum.composants;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.support.design.widget.FloatingActionButton;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.photolab.FiltreAdapter;

import timber.log.Timber;

@Deprecated
public class FragmentNewPhotolab extends NewAFragment {

    /**
     * Assigned to the current fragment in buildIhm; nothing in this class resets it.
     */
    public static FragmentNewPhotolab instance;

    @BindView(R.id.rl_new_photolab)
    RelativeLayout rl;

    @BindView(R.id.iv_photo_library)
    ImageView ivIPhotoLibrary;

    @BindView(R.id.gridview)
    GridView gridView;

    @BindView(R.id.fab_choose_photo)
    FloatingActionButton fabChoosePhoto;

    @BindView(R.id.fab_choose_filter)
    FloatingActionButton fabChooseFilter;

    @BindView(R.id.fab_restart)
    FloatingActionButton fabChooseRestart;

    /**
     * Both lists are appended together in addFilter and cleared together in onClickRestart, so
     * index i of each describes the same filter; the merge reads index 0 of both.
     */
    List<Bitmap> allFiltersBitmap = new ArrayList<>();
    List<ImageView> allFiltersImageView = new ArrayList<>();

    /**
     * Null until a photo is chosen and again after a restart; this class recycles it on restart
     * and when merging.
     */
    Bitmap photoBase;

    /**
     * Pixel size of the most recently added filter bitmap, which the merge treats as the overlay's
     * size in view pixels.
     */
    int mWidthPrevisualisation;
    int mHeightPrevisualisation;

    @Override
    protected int getIdLayout() {
        return R.layout.new_photolab;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initializeDecor() {
    }

    @Override
    public void backNavigation() {
        // Back first closes an open filter grid and restores the buttons; only when the grid is
        // hidden does it discard the work and return to MainActivity on its Photolab section.
        if(gridView.getVisibility() == View.VISIBLE){
            hideGridView();
            showFabs();
        } else {
            // Restart recycles the photo and the filters, and clears the views that show them.
            onClickRestart();
            Intent intent = new Intent(getActivity(),MainActivity.class);
            intent.putExtra("NAVIGATION_TO", "Photolab");
            startActivity(intent);
        }
    }

    @Override
    public void buildIhm() {
        instance = this ;

        // Only logs where a press lands on the base photo; returning true consumes the whole
        // gesture.
        ivIPhotoLibrary.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if(motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                    Timber.i("Touch coordinates : " +
                            String.valueOf(motionEvent.getX()) + "x" + String.valueOf(motionEvent.getY()));
                }

                return true;
            }
        });

        initGridView();
    }

    /**
     * The buttons fade out while the grid slides in; picking a grid item reverses both.
     */
    @OnClick(R.id.fab_choose_filter) public void onClickAddFilter() {
        Timber.i("onClickAddFilter : ");
        Animation slideDown = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down);
        Animation slideTopBot = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_to_bot);
        hideFabs();
        showGridView();
    }

    @OnClick(R.id.fab_restart) public void onClickRestart() {
        // The image view is cleared right after recycling, so it no longer holds the recycled
        // bitmap.
        if(photoBase != null)
            photoBase.recycle();
        photoBase = null;
        updateUiPhotoBase(null);

        // Overlays are detached from their parent (rl, where addFilter put them) before the list
        // forgets them.
        for(ImageView imageView : allFiltersImageView){
            if(imageView.getParent() != null) {
                ((ViewGroup)imageView.getParent()).removeView(imageView);
            }
        }
        allFiltersImageView.clear();

        for(Bitmap bitmap : allFiltersBitmap) bitmap.recycle();
        allFiltersBitmap.clear();

        gridView.setVisibility(View.GONE);
    }

    @OnClick(R.id.fab_choose_photo) public void onClickChoosePhoto() {
        // Needs a base and at least one filter; otherwise the button only hides the grid. The
        // merge must run before onClickRestart, because it reads the first overlay's position and
        // photoBase's size, which the restart clears.
        if(photoBase != null && allFiltersBitmap != null && allFiltersBitmap.size() != 0){
            Bitmap bitmapFinal = createSingleImageFromMultipleImages(photoBase, allFiltersBitmap.get(0));

            onClickRestart();

            // The merged bitmap is new and in neither list, so it survives the restart and becomes
            // the base for further filters.
            updateUiPhotoBase(bitmapFinal);
            setPhotoBase(bitmapFinal);
        }

        gridView.setVisibility(View.GONE);
    }

    private void showGridView(){
        gridView.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_up);
        gridView.startAnimation(animation);
    }

    private void hideGridView(){
        Animation slideTopBot = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_to_bot);
        gridView.startAnimation(slideTopBot);
        gridView.setVisibility(View.GONE);
    }

    /**
     * The buttons stay visible during the shared fade-out and are set GONE only when it ends.
     */
    private void hideFabs(){
        Animation fadeOut = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                fabChoosePhoto.setVisibility(View.GONE);
                fabChooseFilter.setVisibility(View.GONE);
                fabChooseRestart.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        fabChoosePhoto.startAnimation(fadeOut);
        fabChooseFilter.startAnimation(fadeOut);
        fabChooseRestart.startAnimation(fadeOut);
    }

    /**
     * Visibility is restored before the fade-in starts so that the animation is actually seen.
     */
    private void showFabs(){
        Animation fadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);

        fabChoosePhoto.setVisibility(View.VISIBLE);
        fabChooseFilter.setVisibility(View.VISIBLE);
        fabChooseRestart.setVisibility(View.VISIBLE);

        fabChoosePhoto.startAnimation(fadeIn);
        fabChooseFilter.startAnimation(fadeIn);
        fabChooseRestart.startAnimation(fadeIn);
    }

    private void initGridView() {
        final FiltreAdapter filterAdapter = new FiltreAdapter(getActivity(), R.layout.photolab_filter_adapter);

        gridView.setAdapter(filterAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Timber.d("item clicked ");

                // BitmapFactory.decodeFile yields a new bitmap from the clicked entry's local
                // path; addFilter keeps it and onClickRestart recycles it later.
                Bitmap selectedFilter = BitmapFactory.decodeFile(filterAdapter.getListPhotoCollection().get(position).getLocalPath());
                addFilter(selectedFilter);
                showFabs();
                hideGridView();
            }
        });

        // The grid starts hidden; only onClickAddFilter shows it.
        gridView.setVisibility(View.GONE);
    }

    private void updateUiPhotoBase(Bitmap bitmap) {
        ivIPhotoLibrary.setImageBitmap(bitmap);
    }

    /**
     * Only stores and logs the bitmap without updating the view; callers pair it with
     * updateUiPhotoBase.
     */
    private void setPhotoBase(Bitmap bitmap) {

        photoBase = bitmap;

        Timber.i("PhotoBase size : " + photoBase.getByteCount());
        Timber.i("PhotoBase width : " + photoBase.getWidth());
        Timber.i("PhotoBase height : " + photoBase.getHeight());

        Timber.i("ivIPhotoLibrary width : " + ivIPhotoLibrary.getWidth());
        Timber.i("ivIPhotoLibrary height : " + ivIPhotoLibrary.getHeight());
    }

    /**
     * View size divided by photo size; for example, a 1080 px wide view over a 2160 px photo gives
     * 0.5, and the inverted form below gives 2.0. All four ratios need a non-null photoBase and a
     * laid-out view.
     */
    private double getRatioWidth(){
        return (double)ivIPhotoLibrary.getWidth() / photoBase.getWidth();
    }

    private double getRatioHeight(){
        return (double)ivIPhotoLibrary.getHeight() / photoBase.getHeight();
    }

    private double getInvertedRatioWidth(){
        return (double)photoBase.getWidth() / ivIPhotoLibrary.getWidth();
    }

    private double getInvertedRatioHeight(){
        return (double)photoBase.getHeight() /  ivIPhotoLibrary.getHeight();
    }

    /**
     * Dragging works in the view's own coordinates. On down at x=50 with the view at x=100,
     * DownPT.x is 50 and StartPT.x is 100. A move to x=60 sets the view to 110, and StartPT
     * follows. Because the view moved with the finger, the next event is again measured from 50,
     * so each move adds only the new delta.
     */
    private void setMoveListener(final ImageView iv)
    {

        iv.setOnTouchListener(new View.OnTouchListener()
        {
            PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
            PointF StartPT = new PointF(); // Record Start Position of 'img'

            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                int eid = event.getAction();

                switch (eid)
                {

                    case MotionEvent.ACTION_MOVE:

                        PointF mv = new PointF(event.getX() - DownPT.x,
                                event.getY() - DownPT.y);
                        iv.setX((int)(StartPT.x + mv.x));
                        iv.setY((int)(StartPT.y + mv.y));
                        StartPT = new PointF(iv.getX(), iv.getY());
                        break;

                    case MotionEvent.ACTION_DOWN:
                        DownPT.x = event.getX();
                        DownPT.y = event.getY();
                        StartPT = new PointF(iv.getX(), iv.getY());
                        break;

                }

                Timber.i("onTouch: StartPT " + StartPT);
                Timber.i("onTouch: DownPT " + DownPT);

                return true;
            }
        });
    }

    /**
     * setPhotoBase must run first, since updateUiPhotoBase is then given the field it set.
     */
    public void onPhotoGalleryChosen(Bitmap bitmap) {

        Timber.i("onPhotoGalleryChosen: ");

        setPhotoBase(bitmap);
        updateUiPhotoBase(photoBase);

    }

    /**
     * photoBase is read here only for logging, so a filter may be laid before the base photo.
     */
    private void addFilter(final Bitmap bitmap) {

        Timber.i("filter size : " + bitmap.getByteCount());
        if(photoBase != null)
            Timber.i("photobase / filter size : " + photoBase.getByteCount() / bitmap.getByteCount());

        Timber.i("bitmap filter: " + bitmap);
        Timber.i("filter image width / height: " + bitmap.getWidth() + " / " + bitmap.getHeight());

        // With no layout rules given, RelativeLayout places the overlay at its top-left corner,
        // and dragging starts from there.
        ImageView ivFilter = new ImageView(getActivity());

        Timber.i("ivFilter: " + ivFilter);
        Timber.i("ivFilter width / height: " + ivFilter.getWidth() + " / " + ivFilter.getHeight());

        rl.addView(ivFilter);
        allFiltersImageView.add(ivFilter);

        setMoveListener(ivFilter);

        if(photoBase != null) {
            Timber.i("getRatioWidth() : " + getRatioWidth());
            Timber.i("getRatioWidth() : " + getRatioHeight());
            Timber.i("bitmap.getWidth() * 2 * getRatioWidth() : " + bitmap.getWidth() * 2 * getRatioWidth());
        }

        // The overlay shows the bitmap at this size; the merge scales it by the inverted ratios to
        // get the drawn size in photo pixels.
        mWidthPrevisualisation = bitmap.getWidth();
        mHeightPrevisualisation = bitmap.getHeight();

        Timber.i("bitmap filter: " + bitmap);
        Timber.i("filter image width / height: " + bitmap.getWidth() + " / " + bitmap.getHeight());

        allFiltersBitmap.add(bitmap);

        Timber.i("after reduce bitmap filter: " + bitmap);
        Timber.i("after reduce filter image width / height: " + bitmap.getWidth() + " / " + bitmap.getHeight());

        ivFilter.setImageBitmap(bitmap);

        Timber.i("ivFilter filter: " + ivFilter);
        Timber.i("ivFilter width / height: " + ivFilter.getWidth() + " / " + ivFilter.getHeight());

    }


    // gere l'ampli entre imageview et l'image
    private Bitmap createSingleImageFromMultipleImages(Bitmap firstImage, Bitmap secondImage) {

        // Draws the base photo into a new bitmap, then draws the filter at its overlay position
        // converted from view pixels to photo pixels, at the overlay's size converted the same way.
        // Both input bitmaps are recycled, so callers must not use them afterwards.
        ImageView imageViewSecondBitmap = allFiltersImageView.get(0);

        // The result has the base's size and config, and the identity matrix copies the base into
        // it at 0,0.
        Bitmap result = Bitmap.createBitmap(firstImage.getWidth(), firstImage.getHeight(), firstImage.getConfig());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(firstImage, new Matrix(), null);
        firstImage.recycle();

        // The overlay position converts to photo pixels; for example, an overlay at x=200 with an
        // inverted ratio of 2.0 is drawn at x=400.
        float offsetX = (float) (((double)imageViewSecondBitmap.getX()) * getInvertedRatioWidth());
        float offsetY = (float) (((double)imageViewSecondBitmap.getY()) * getInvertedRatioHeight());

        // A filter 300 px wide at an inverted ratio of 2.0 is drawn 600 px wide; the height is
        // scaled by the height ratio on its own.
        int widthMergeFilter = (int)(mWidthPrevisualisation * getInvertedRatioWidth());
        int heightMergeFilter = (int)(mHeightPrevisualisation * getInvertedRatioHeight());


        int widthMergeFilterScaled = (int)(widthMergeFilter * 1.08);
        int newWidthFormula = (int)(mWidthPrevisualisation * getInvertedRatioWidth());
        // Keeps the filter's aspect ratio; for example, 300x150 at width 600 gives 0.5 × 600 =
        // 300. These three values are only logged.
        int newHeightFormula = (int)(((double)mHeightPrevisualisation / (double)mWidthPrevisualisation) * (newWidthFormula));

        Timber.i("newWidthFormula : " + newWidthFormula);
        Timber.i("newHeightFormula : " + newHeightFormula);

        // A null source rectangle draws the whole filter stretched into the destination rectangle.
        canvas.drawBitmap(secondImage, null, new RectF(offsetX, offsetY, offsetX + widthMergeFilter, offsetY + heightMergeFilter), null);
        secondImage.recycle();
        return result;
    }

}
