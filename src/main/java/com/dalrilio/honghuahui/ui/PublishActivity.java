/*
 * Lets the user write a post with a title, a message and up to six photos, and upload it as a
 * multipart request. The photo grid and the ImgPhone button open a picker; its result goes through
 * onActivityResult into pathlista, which is the upload list, and through loadAdpater into
 * imagePaths, which backs the grid. Tapping a photo opens a preview, and the preview result
 * replaces both lists. The right top-bar button uploads: with no "tid" extra, a dialog lists
 * baskSinglelist and the picked item's id becomes the parent with type "3". Otherwise tid is the
 * parent with type "4".
 */
package com.dalrilio.honghuahui.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;
import com.lidong.photopicker.intent.PhotoPreviewIntent;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.bean.BaskSingleBean;
import com.dalrilio.honghuahui.http.ResponseProcess;
import com.dalrilio.honghuahui.ui.base.BaseActivity;
import com.dalrilio.honghuahui.widgit.dialog.CenterOptionalDialog;
import com.dalrilio.honghuahui.widgit.dialog.CenterRecycleDialog;
import com.dalrilio.wllibrary.util.SharedPreferenceUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;

/**
 * Screen for writing a post with a title, body text and up to 6 photos. Until 6 are chosen, the photo
 * grid ends with the "paizhao" tile, which opens the picker.
 */
public class PublishActivity extends BaseActivity{
    // 浏览大图
    private static final int REQUEST_PREVIEW_CODE = 20;

    /**
     * Request code for the photo picker, whose paths come back under "select_result".
     */
    private static final int REQUEST_CAMERA_CODE = 10;

    @Bind(R.id.ImgPhone)
    ImageView ImgPhone;
    @Bind(R.id.ImgBiaoqing)
    ImageView ImgBiaoqing;
    @Bind(R.id.laypublish)
    LinearLayout laypublish;
    @Bind(R.id.gridView)
    GridView gridView;
    @Bind(R.id.meditTitle)
    EditText meditTitle;
    @Bind(R.id.meditMessage)
    EditText meditMessage;
    private GridAdapter gridAdapter;
    /**
     * Backs the grid. It holds the chosen photo paths and then, under 6 photos, "paizhao" as the
     * last entry, so grid positions match picker and preview indexes.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private String mType;
    List<String> types = new ArrayList<String>();
    CenterOptionalDialog dialog;
    CenterRecycleDialog dialoga;
    /**
     * Last list returned by the picker; loadAdpater appends "paizhao" to this same list object.
     */
    ArrayList<String> pathlist = new ArrayList<String>();
    /**
     * Paths sent by uploadFileWithPartMap1. They are copied from the picker result before the tile
     * is appended, and from the preview result with "paizhao" removed.
     */
    ArrayList<String> pathlista = new ArrayList<String>();
    RequestBody[] photosa;
    @Bind(R.id.topbar_img_left)
    ImageView topbarImgLeft;

    @Bind(R.id.topbar_tv_left)
    TextView topbarTvLeft;
    @Bind(R.id.topbar_iv_left)
    ImageView topbarIvLeft;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_iv_right)
    ImageView topbarIvRight;
    @Bind(R.id.topbar_tv_right)
    TextView topbarTvRight;
    @Bind(R.id.layoutRight)
    LinearLayout layoutRight;
    @Bind(R.id.mTopBarcc)
    RelativeLayout mTopBarcc;
    /**
     * An absent or empty tid makes state true, so the parent is chosen in the dialog instead.
     */
    private String tid = "";
    private List<BaskSingleBean> baskSinglelist = new ArrayList<>();
    private boolean state;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_publish);
        ButterKnife.bind(this);
        // getStringExtra gives null when the extra is absent, and TextUtils.isEmpty treats null as
        // empty.
        tid = getIntent().getStringExtra("tid");
        baskSinglelist = getIntent().getParcelableArrayListExtra("baskSinglelist");
        types.clear();
        types.add("拍摄");
        types.add("从相册选择");
        if (TextUtils.isEmpty(tid)) {
            state = true;
        } else {
            state = false;
        }
        // 列数至少为3
        int numColumns = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().densityDpi;
        if (numColumns < 3) {
            numColumns = 3;
        }
        gridView.setNumColumns(numColumns);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grid items are path strings, and "paizhao" marks the add tile.
                String path = (String) parent.getItemAtPosition(position);
                if ("paizhao".equals(path)) {
                    // 进入相册
                    PhotoPickerIntent intent = new PhotoPickerIntent(PublishActivity.this);
                    intent.setSelectModel(SelectModel.MULTI);
                    // 显示拍摄
                    intent.setShowCarema(true);
                    intent.setMaxTotal(6);
                    // The current imagePaths, including the add tile, is passed as the
                    // preselection.
                    intent.setSelectedPaths(imagePaths);
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);
                } else {
                    //点击放大
                    Toast.makeText(PublishActivity.this, "1" + position, Toast.LENGTH_SHORT).show();
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(PublishActivity.this);
                    // The grid position equals the index into imagePaths because the adapter is
                    // built on that list.
                    intent.setCurrentItem(position);
                    intent.setPhotoPaths(imagePaths);
                    intent.settype("true");
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);
                }
            }
        });
        // At first the grid holds only the add tile.
        imagePaths.add("paizhao");
        gridAdapter = new GridAdapter(imagePaths);
        gridView.setAdapter(gridAdapter);
    }

    /**
     * Checks the title and then the message, toasting and stopping at the first empty one.
     * Otherwise each path in pathlista becomes a "files" part, and the request also carries
     * openid, title, message, parentId and type. The activity finishes once a result arrives.
     */
    private void uploadFileWithPartMap1(String parentId, String type) {
        if (TextUtils.isEmpty(meditTitle.getText())) {
            toast("请填写标题");
        } else if (TextUtils.isEmpty(meditMessage.getText())) {
            toast("请填写内容");
        } else {
            String openid = SharedPreferenceUtil.getSharedStringData(this, "openId");
            // An empty pathlista gives a zero-length part array, and the post is still sent
            // without files.
            MultipartBody.Part file1[] = new MultipartBody.Part[pathlista.size()];
            for (int i = 0; i < pathlista.size(); i++) {
                File file = new File(pathlista.get(i));
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                file1[i] = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
            }
            new ResponseProcess<String>(this) {
                @Override
                public void onResult(String bean) {
                    finish();
                }
            }.processResult(apiManager.uploadFileWithPartMap(openid, meditTitle.getText().toString(), meditMessage.getText().toString(), parentId, type, file1));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or preview returns here, so data is read only on success.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CAMERA_CODE:
                // 相册结果
                pathlist = data.getStringArrayListExtra("select_result");
                Log.d(TAG, "数量：" + pathlist.size());
                if (!pathlist.isEmpty()) {
                    Log.e("---list---", pathlist.get(0));
                }
                // When the picker returns nothing the grid is hidden, and ImgPhone still opens the
                // picker.
                if (pathlist.size() != 0) {
                    gridView.setVisibility(View.VISIBLE);
                } else {
                    gridView.setVisibility(View.GONE);
                }
                for (int i = 0; i < pathlist.size(); i++) {
                    Log.e("---list---" + i, pathlist.get(i));
                }
                // The copy is made before loadAdpater appends "paizhao" to pathlist.
                pathlista.clear();
                pathlista.addAll(pathlist);
                loadAdpater(pathlist);
                break;
            case REQUEST_PREVIEW_CODE:
                // "paizhao" is stripped from pathlista below whether or not this list contains it.
                ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                // Only the photos kept in the preview are uploaded.
                pathlista.clear();
                pathlista.addAll(ListExtra);
                pathlista.remove("paizhao");
                loadAdpater(ListExtra);
                break;
        }
    }

    /**
     * Rebuilds imagePaths as the given paths with "paizhao" moved to the end, then sets a new
     * adapter. It changes the caller's list too. For example, [a, b] becomes [a, b, paizhao]. With
     * six photos the list has seven entries, and GridAdapter drops the tile.
     */
    private void loadAdpater(ArrayList<String> paths) {
        if (imagePaths != null && imagePaths.size() > 0) {
            imagePaths.clear();
        }
        // remove(Object) deletes only the first "paizhao" entry, and add then puts the tile last.
        if (paths.contains("paizhao")) {
            paths.remove("paizhao");
        }
        paths.add("paizhao");
        imagePaths.addAll(paths);
        gridAdapter = new GridAdapter(imagePaths);
        gridView.setAdapter(gridAdapter);
        try {
            JSONArray obj = new JSONArray(imagePaths);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Adapter over the same list object as imagePaths, so trimming in the constructor also trims
     * imagePaths.
     */
    private class GridAdapter extends BaseAdapter {
        private ArrayList<String> listUrls;
        private LayoutInflater inflater;

        public GridAdapter(ArrayList<String> listUrls) {
            this.listUrls = listUrls;
            // Seven entries means six photos plus the add tile. Removing the last entry hides the
            // tile, so no seventh photo can be added from the grid.
            if (listUrls.size() == 7) {
                listUrls.remove(listUrls.size() - 1);
            }
            inflater = LayoutInflater.from(PublishActivity.this);
        }

        public int getCount() {
            return listUrls.size();
        }

        public String getItem(int position) {
            return listUrls.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Item views are recycled through convertView, with a ViewHolder kept in the tag to avoid
         * repeated findViewById calls.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item, parent, false);
                holder.image = (ImageView) convertView.findViewById(R.id.imageView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String path = listUrls.get(position);
            // The add tile shows a fixed icon. Photos load through Glide, center-cropped, with
            // default_error as both the placeholder and the error image.
            if (path.equals("paizhao")) {
                holder.image.setImageResource(R.mipmap.find_add_img);
            } else {
                Glide.with(PublishActivity.this)
                        .load(path)
                        .placeholder(R.mipmap.default_error)
                        .error(R.mipmap.default_error)
                        .centerCrop()
                        .crossFade()
                        .into(holder.image);
            }
            return convertView;
        }

        class ViewHolder {
            ImageView image;
        }
    }

    @OnClick({R.id.topbar_tv_left, R.id.topbar_tv_right, R.id.ImgPhone, R.id.ImgBiaoqing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_tv_left:
                onBackPressed();
                break;
            case R.id.topbar_tv_right:
                // When state is true (no tid), the parent comes from the dialog.
                if (state) {
                    dialoga = new CenterRecycleDialog(this) {
                        @Override
                        public void onActionClicked(BaseQuickAdapter adapter, View view, int position) {
                            // The tapped item's id becomes parentId, with type "3".
                            BaskSingleBean bean = (BaskSingleBean) adapter.getData().get(position);
                            dialoga.dismiss();
                            uploadFileWithPartMap1(bean.getId(), "3");
                        }
                    };
                    dialoga.setData(baskSinglelist);
                    dialoga.show();
                } else {
                    // With a tid, it is used directly as the parent, with type "4".
                    uploadFileWithPartMap1(tid, "4");
                }

                break;
            case R.id.ImgPhone:
                // 进入相册
                PhotoPickerIntent intent = new PhotoPickerIntent(PublishActivity.this);
                intent.setSelectModel(SelectModel.MULTI);
                // 显示拍摄
                intent.setShowCarema(true);
                intent.setMaxTotal(6);
                intent.setSelectedPaths(imagePaths);
                startActivityForResult(intent, REQUEST_CAMERA_CODE);
                break;
            // ImgBiaoqing has no action.
            case R.id.ImgBiaoqing:

                break;
        }
    }
}
