/*
 * Lists the files in the app's external files directory, lets the user open office documents,
 * share a file to WeChat and delete files one at a time or as a selection. onCreate binds the
 * header, fills fileList through getFileList, then builds the adapter on that list, so the list
 * must exist before initList runs. Each DownloadBean carries a zhuangtai state that the header,
 * item clicks and select-all change: 0 outside edit mode, 1 unselected and 2 selected in edit
 * mode. Every deletion path ends by calling getFileList again and handing the new list to the
 * adapter with changeList.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.galvefen.mobile.guiyangzhurencai.Bean.DownloadBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.vadio.PPT2Activity;
import com.galvefen.mobile.guiyangzhurencai.adapter.MenuDownloadAdapter;
import com.galvefen.mobile.guiyangzhurencai.utils.DisplayUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ExpandUtil;
import com.galvefen.mobile.guiyangzhurencai.utils.RecycleViewDivider;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.galvefen.mobile.guiyangzhurencai.view.tablayout.TabLayout;
import com.mob.MobSDK;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 我的下载
 */
public class MyDownloadActivity extends BaseAppCompatActivity {

    /**
     * Bottom delete bar; it is visible only while edit mode is on, and its click listener deletes
     * every entry whose state is 2.
     */
    private LinearLayout linearlayout_bottom_download;
    private View view_bottom_download;
    private Context mContext = this;
    private ImageView imageview_back_download;
    /**
     * The text of this view doubles as the edit-mode flag: "编辑" means normal mode and "取消" means
     * edit mode, and both the header click and the item click branch on it.
     */
    private TextView textview_bianji_download;
    private TextView textview_quanxuan_download;
    private SwipeMenuRecyclerView menuRecyclerView;
    /**
     * Set to true in onCreate and cleared once initList has added the divider, so the divider
     * decoration is added only once.
     */
    private boolean flag_yfb;
    private MenuDownloadAdapter mAdapter;
    /**
     * getFileList swaps in a new list on each call, so anything that keeps the old reference sees
     * stale data until changeList is called with the new one.
     */
    private List<DownloadBean> fileList;
    /**
     * Root of the app-specific external files directory with a trailing separator, recomputed on
     * every getFileList call.
     */
    private String PATH;
    private TabLayout tablayout;
    private SwipeMenuCreator swipeMenuCreator_yfb = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // Each menu button is 80dp wide and 100dp tall, converted to pixels for the current
            // screen density.
            int height = DisplayUtils.dip2px(mContext, 100.0F);
            int width = DisplayUtils.dip2px(mContext, 80.0F);
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                    .setBackgroundColor(Color.parseColor("#E86060"))
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);

            SwipeMenuItem sendItem = new SwipeMenuItem(mContext)
                    .setBackgroundColor(Color.parseColor("#699BEB"))
                    .setText("转发")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);
            // The order of adding sets the menu indexes read by mMenuItemClickListener: the
            // forward button is index 0 and the delete button is index 1.
            rightMenu.addMenuItem(sendItem);
            rightMenu.addMenuItem(deleteItem);
        }
    };
    /**
     * 菜单点击监听。
     */
    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // The menu is closed before acting, because deleting reloads the list and the open
            // menu would belong to a row that no longer matches.
            menuBridge.closeMenu();
            // The adapter position indexes fileList directly, which holds only while the adapter
            // shows fileList in the same order.
            int adapterPosition = menuBridge.getAdapterPosition();
            int position = menuBridge.getPosition();// 菜单在RecyclerView的Item中的Position。
            Log.e("aaaaaaaaaa", "onItemClick: " + position);
            // Index 0 shares the row's file to WeChat and index 1 deletes it. deleteSingleFile
            // reloads the list itself, so nothing more is needed here.
            if (position == 0) {
                showShareWeChat(fileList.get(adapterPosition).getFile());
            } else if (position == 1) {
                //删除
                deleteSingleFile(fileList.get(adapterPosition).getFile().getAbsolutePath());
            }
        }
    };

    /**
     * 删除文件
     *
     * @param path 文件路径
     */
    private boolean delete(String path) {
        // Sends a plain file to deleteSingleFile and a directory to the recursive deleteDirectory.
        // A missing path shows a toast and returns false.
        File file = new File(path);
        // 判断文件或目录是否存在
        if (!file.exists()) {
            Toast.makeText(getApplicationContext(), "删除文件失败:" + path + "不存在！", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            if (file.isFile()) {// 为文件时调用删除文件方法
                return deleteSingleFile(path);
            } else {// 为目录时调用删除目录方法
                return deleteDirectory(path);
            }
        }
    }

    /**
     * 删除目录
     *
     * @param path 文件路径
     */
    private boolean deleteDirectory(String path) {
        // 如果目录路径不以文件分隔符结尾，则添加文件分隔符
        if (!path.endsWith(File.separator)) {
            // With the separator added, "a/b" and "a/b/" are handled the same way before the
            // existence check.
            path = path + File.separator;
        }
        File dirFile = new File(path);
        // 判断目录是否存在
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            Toast.makeText(getApplicationContext(), "删除目录失败：" + path + "不存在！", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Stays true only while every child is deleted; the first failure stops the loop and
        // leaves the remaining children and the directory itself in place.
        boolean flag = true;
        // 获取目录中的所有文件
        File[] files = dirFile.listFiles();
        // 遍历目录中的所有文件
        for (int i = 0; i < files.length; i++) {
            // 判断为文件时调用删除文件方法
            if (files[i].isFile()) {
                // Each successful child deletion also shows a "删除成功" toast and reloads the list,
                // so a directory of n files reloads the list n times.
                flag = deleteSingleFile(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
            // 判断为目录时调用删除目录方法
            else if (files[i].isDirectory()) {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }
        // 目录删除失败时返回false
        if (!flag) {
            Toast.makeText(getApplicationContext(), "删除目录失败！", Toast.LENGTH_SHORT).show();
            return false;
        }
        // 删除当前目录
        if (dirFile.delete()) {
            Log.e("--Method--", "Copy_Delete.deleteDirectory: 删除目录" + path + "成功！");
            return true;
        } else {
            Toast.makeText(getApplicationContext(), "删除目录：" + path + "失败！", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * 删除多个文件
     */
    private void deleteFiles(List<String> path) {
        // An empty list skips the loop and fails the size check after it, so nothing happens and
        // edit mode stays on.
        for (int i = 0; i < path.size(); i++) {
            File file = new File(path.get(i));
            Log.e("--Method--", path.get(i));
            // 路径为文件且存在则进行删除
            if (file.exists() && file.isFile()) {
                if (file.delete()) {
                    Log.e("--Method--", "Copy_Delete.deleteSingleFile: 删除单个文件" + path.get(i) + "成功！");
                    // Every call removes the entry it deleted, then recurses on what is left and
                    // returns. Paths that are missing or cannot be deleted stay in the list.
                    path.remove(i);
                    Log.e("aaaaaaaaaaaaaa", "" + path.size());
                    // The list refresh and the switch back out of edit mode run here when the last
                    // entry in the list is deleted. If every remaining path fails, they run after
                    // the loop instead, without a toast.
                    if (path.size() > 0) {
                        deleteFiles(path);
                    } else {
                        ToastUtils.showToast(mContext, "删除成功");
                        endEditing();
                    }
                    return;
                } else {
                    Log.e("--Method--", "Copy_Delete.deleteSingleFile: 删除单个文件" + path.get(i) + "失败！");
                }
            } else {
                Log.e("--Method--", "Copy_Delete.deleteSingleFile: 删除单个文件" + path.get(i) + "不存在！");
            }
        }
        if (path.size() > 0) {
            endEditing();
        }
    }

    /**
     * Reloads the file list and leaves edit mode.
     */
    private void endEditing() {
        // Rebuilding the list gives every entry state 0, which clears the selections along with
        // the edit-mode header.
        getFileList();
        mAdapter.changeList(fileList);
        textview_bianji_download.setText("编辑");
        linearlayout_bottom_download.setVisibility(View.GONE);
        view_bottom_download.setVisibility(View.GONE);
        imageview_back_download.setVisibility(View.VISIBLE);
        textview_quanxuan_download.setVisibility(View.GONE);
    }

    /**
     * 删除单个文件
     *
     * @param path 文件路径
     */
    private boolean deleteSingleFile(String path) {
        // Unlike deleteFiles, a successful delete here reloads the list but never leaves edit mode
        // or resets the header.
        File file = new File(path);
        Log.e("--Method--", path);
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                Log.e("--Method--", "Copy_Delete.deleteSingleFile: 删除单个文件" + path + "成功！");
                ToastUtils.showToast(mContext, "删除成功");
                getFileList();
                mAdapter.changeList(fileList);
                return true;
            } else {
                Log.e("--Method--", "Copy_Delete.deleteSingleFile: 删除单个文件" + path + "失败！");
                return false;
            }
        } else {
            Log.e("--Method--", "Copy_Delete.deleteSingleFile: 删除单个文件" + path + "不存在！");
            return false;
        }
    }

    /**
     * 获取文件目录下所有文件列表
     */
    private void getFileList() {
        // Each call makes a new list, so earlier states and selections are dropped and every entry
        // starts at 0.
        fileList = new CopyOnWriteArrayList<>();
        PATH = getExternalFilesDir(null).getAbsolutePath() + File.separator;
        File file = new File(PATH);
        if (!file.exists()) {//判断文件夹是否存在，不存在则创建
            // Only the last path segment is created. If the directory still does not exist, the
            // file-reading block below is skipped and the list stays empty.
            file.mkdir();
        }
        if (file.exists()) {
            File[] files = file.listFiles(); //获取路径下的所有文件
            fileList.clear();
            for (File f : files) {
                // Only names that contain a dot are listed, so "readme" is skipped while
                // "readme.txt" is shown.
                if (f.getName().contains(".")) {
                    Log.e("****", f.getAbsolutePath() + "\t\t\t\t\t" + f.getName());
                    DownloadBean downloadBean = new DownloadBean();
                    // Size is kept as the raw byte count in text, for example "2048" for a 2 KB
                    // file.
                    downloadBean.setDaxiao(f.length() + "");
                    Log.e("****", f.length() + "\t\t\t\t\t\t" + f.lastModified());
                    downloadBean.setName(f.getName());
                    downloadBean.setPath(f.getAbsolutePath());
                    downloadBean.setZhuangtai(0);
                    // Modification time is kept as epoch milliseconds in text form.
                    downloadBean.setTime(f.lastModified() + "");
                    downloadBean.setFile(f);
                    // The format is the text after the last dot: "report.final.pdf" gives "pdf".
                    // Java's split drops trailing empty parts, so "archive." gives "archive".
                    String[] split = f.getName().split("\\.");
                    downloadBean.setGeshi(split[split.length - 1]);
                    fileList.add(downloadBean);
                }
            }
        }
    }

    /**
     * 获取MimeType的类型
     */
    private String getMimeType(String fromFile) {
        MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
        String time = "*/*";
        if (fromFile != null) {
            try {
                metadataRetriever.setDataSource(fromFile);
                time = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (RuntimeException e) {
            }
        }
        return time;
    }

    /**
     * Sets up the swipe list: menu creator, menu click handling, divider once, and an adapter
     * built on the current fileList, which getFileList must already have filled.
     */
    private void initList() {
        menuRecyclerView = (SwipeMenuRecyclerView) findViewById(R.id
                .recyclerview_download);
        menuRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        menuRecyclerView.smoothOpenRightMenu(0);
        menuRecyclerView.setSwipeMenuCreator(swipeMenuCreator_yfb);
        menuRecyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        RecycleViewDivider recycleViewDivider = new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 30, 0xfff0f1f5);
        // Without this guard each call would add another divider of 30 in height and color
        // 0xfff0f1f5.
        if (flag_yfb) {
            menuRecyclerView.addItemDecoration(recycleViewDivider);
            flag_yfb = false;
        }
        // 适配器
        mAdapter = new MenuDownloadAdapter(mContext, fileList, menuRecyclerView);
        mAdapter.setOnItemClickListener(new MenuDownloadAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Outside edit mode a tap opens the file; inside edit mode it toggles the
                // selection.
                if ("编辑".equalsIgnoreCase(textview_bianji_download.getText().toString())) {
                    // The match is on the name's ending alone, so "notes.txt" and "slides.pptx"
                    // open in PPT2Activity, which receives the path and the name as extras.
                    if (fileList.get(position).getName().endsWith("ppt") || fileList.get(position).getName().endsWith("pptx") || fileList.get(position).getName().endsWith("doc") || fileList.get(position).getName().endsWith("docx") || fileList.get(position).getName().endsWith("xls") || fileList.get(position).getName().endsWith("xlsx") || fileList.get(position).getName().endsWith("txt") || fileList.get(position).getName().endsWith("pdf")) {
                        Intent intent = new Intent(mContext, PPT2Activity.class);
                        intent.putExtra("filePath", fileList.get(position).getFile().getPath());
                        intent.putExtra("fileName", fileList.get(position).getFile().getName());
                        startActivity(intent);
                    }
                    if (fileList.get(position).getName().equalsIgnoreCase("未知")) {
                        ToastUtils.showToast(mContext, "未知的文件类型");
                    }
                } else {
                    // A selected entry (2) becomes unselected (1), and any other state, 0
                    // included, becomes selected (2).
                    if (fileList.get(position).getZhuangtai() == 1) {
                        fileList.get(position).setZhuangtai(2);
                    } else {
                        fileList.get(position).setZhuangtai(1);
                    }
                    mAdapter.changeList(fileList);
                    Log.e("aaaaaaaaaaaaaa", position + "\t" + fileList.get(position).getZhuangtai());
                }
            }
        });
        menuRecyclerView.setHasTransientState(true);
        menuRecyclerView.setAdapter(mAdapter);
    }

    private void initTab() {
        tablayout = (TabLayout) findViewById(R.id.tablayout_doenload);
        // Five tabs are added. Tab selection only shows or hides the whole list and never filters
        // fileList.
        tablayout.addTab(tablayout.newTab().setText("全部"));
        tablayout.addTab(tablayout.newTab().setText("文档"));
        tablayout.addTab(tablayout.newTab().setText("图片"));
        tablayout.addTab(tablayout.newTab().setText("音视频"));
        tablayout.addTab(tablayout.newTab().setText("其他"));
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs 0 and 1 show the list and tabs 2 to 4 hide it, so a document-only view
                // still shows every file.
                switch (tab.getPosition()) {
                    case 0:
                        menuRecyclerView.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        menuRecyclerView.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        menuRecyclerView.setVisibility(View.GONE);
                        break;
                    case 3:
                        menuRecyclerView.setVisibility(View.GONE);
                        break;
                    case 4:
                        menuRecyclerView.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Binds the header and bottom-bar views and wires back, edit/cancel, select-all and delete.
     */
    private void initTop() {
        linearlayout_bottom_download = (LinearLayout) findViewById(R.id.linearlayout_bottom_download);
        view_bottom_download = (View) findViewById(R.id.view_bottom_download);
        textview_bianji_download = (TextView) findViewById(R.id.textview_bianji_download);
        textview_quanxuan_download = (TextView) findViewById(R.id.textview_quanxuan_download);
        imageview_back_download = (ImageView) findViewById(R.id.imageview_back_download);
        imageview_back_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Enlarges the tap area of the small edit label by 100 on each side, as ExpandUtil defines
        // it.
        ExpandUtil.expandTouchRegion(textview_bianji_download, 100);
        textview_bianji_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Entering edit mode marks every entry 1 (unselected), swaps the header to "取消"
                // and shows the select-all label and the delete bar.
                if ("编辑".equalsIgnoreCase(textview_bianji_download.getText().toString())) {
                    for (int i = 0; i < fileList.size(); i++) {
                        fileList.get(i).setZhuangtai(1);
                    }
                    mAdapter.changeList(fileList);
                    textview_bianji_download.setText("取消");
                    linearlayout_bottom_download.setVisibility(View.VISIBLE);
                    view_bottom_download.setVisibility(View.VISIBLE);
                    imageview_back_download.setVisibility(View.GONE);
                    textview_quanxuan_download.setVisibility(View.VISIBLE);
                    // This listener is replaced before the click ends by the one registered after
                    // the if/else, which does the same thing.
                    linearlayout_bottom_download.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CopyOnWriteArrayList<String> list = new CopyOnWriteArrayList<String>();
                            for (int i = 0; i < fileList.size(); i++) {
                                Log.e("***********", i + "=========>" + fileList.get(i).getZhuangtai());
                                if (fileList.get(i).getZhuangtai() == 2) {
                                    list.add(fileList.get(i).getFile().getAbsolutePath());
                                }
                            }
                            deleteFiles(list);
                        }
                    });
                } else {
                    // Cancelling resets states in place to 0 without rereading the directory,
                    // unlike endEditing, which rebuilds the list.
                    for (int i = 0; i < fileList.size(); i++) {
                        fileList.get(i).setZhuangtai(0);
                    }
                    mAdapter.changeList(fileList);
                    textview_bianji_download.setText("编辑");
                    linearlayout_bottom_download.setVisibility(View.GONE);
                    view_bottom_download.setVisibility(View.GONE);
                    imageview_back_download.setVisibility(View.VISIBLE);
                    textview_quanxuan_download.setVisibility(View.GONE);
                }
                // Registered again on each header click. It marks every entry 2, so a following
                // delete removes the whole list.
                textview_quanxuan_download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (int i = 0; i < fileList.size(); i++) {
                            fileList.get(i).setZhuangtai(2);
                        }
                        mAdapter.changeList(fileList);
                    }
                });
                // Collects the absolute paths of entries in state 2 into a new list, which
                // deleteFiles then shrinks as it deletes.
                linearlayout_bottom_download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CopyOnWriteArrayList<String> list = new CopyOnWriteArrayList<String>();
                        for (int i = 0; i < fileList.size(); i++) {
                            Log.e("***********", i + "=========>" + fileList.get(i).getZhuangtai());
                            if (fileList.get(i).getZhuangtai() == 2) {
                                list.add(fileList.get(i).getFile().getAbsolutePath());
                            }
                        }
                        deleteFiles(list);
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_download);
        // Must be true before initList so the divider is added on this first setup.
        flag_yfb = true;
        // initTop runs before the list is built, so the header label already reads as normal mode
        // when the first item click checks it.
        initTop();
        getFileList();
        initList();
        initTab();
    }

    /**
     * Sends the file through the system share chooser, or shows a toast when the file is null or
     * missing.
     */
    private void shareFile(File file) {
        if (file != null && file.exists()) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // getUriForFile throws unless this authority names a FileProvider of this app whose
            // paths cover the file.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "com.galvefen.mobile.guiyangzhurencai.fileProvider", file));
            intent.setType(getMimeType(file.getAbsolutePath()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Without the read grant, the receiving app cannot open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mContext.startActivity(Intent.createChooser(intent, "分享文件"));
        } else {
            ToastUtils.showToast(mContext, "分享文件不存在");
        }
    }

    private void showShare(File file) {
        // Records the privacy-policy grant as accepted before the SDK is used.
        MobSDK.submitPolicyGrantResult(true, null);
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        // The callback runs once the user has picked a platform, and it rewrites the share
        // parameters into a file share for WeChat and QQ only.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // The same pdf icon is the thumbnail for every file, whatever its type.
                Bitmap bitmap = BitmapFactory.decodeStream(getResources().openRawResource(
                        R.mipmap.pdf));

                if (platform.getName().equals(Wechat.NAME)) {
                    paramsToShare.setImageData(bitmap);
                    paramsToShare.setText(file.getName());
                    paramsToShare.setTitle(file.getName());
                    paramsToShare.setFilePath(file.getAbsolutePath());
                    paramsToShare.setShareType(Platform.SHARE_FILE);
                }
                if (platform.getName().equals(QQ.NAME)) {
                    paramsToShare.setImageData(bitmap);
                    paramsToShare.setText(file.getName());
                    paramsToShare.setTitle(file.getName());
                    paramsToShare.setFilePath(file.getAbsolutePath());
                    paramsToShare.setShareType(Platform.SHARE_FILE);
                }
            }
        });
        oks.setCallback(new PlatformActionListener() {
            @Override
            public final void onComplete(Platform platform, int i,
                                         HashMap<String, Object> hashMap) {
                // 分享成功的回调
            }

            @Override
            public final void onError(Platform platform, int i, Throwable throwable) {
                // 分享失败的回调
                throwable.printStackTrace();
                // Failures and cancels are logged to the SDK with codes 4 and 5 respectively.
                ShareSDK.logDemoEvent(4, platform);
            }

            @Override
            public final void onCancel(Platform platform, int i) {
                // 分享取消的回调
                ShareSDK.logDemoEvent(5, platform);
            }
        });

        // 启动分享GUI
        oks.show(this);
    }

    /**
     * Shares straight to WeChat with no picker, choosing the thumbnail icon from the file name's
     * ending.
     */
    private void showShareWeChat(File file) {
        String fileName = file.getName();
        int dPic;
        // The checks run in order on the name's ending: "plan.docx" gets the doc icon and
        // "song.mp3" matches nothing, so it falls back to the qtwj icon.
        if (fileName.endsWith("ppt") || fileName.endsWith("pptx")) {
            dPic = R.mipmap.ppt;
        } else if (fileName.endsWith("doc") || fileName.endsWith("docx")) {
            dPic = R.mipmap.doc;
        } else if (fileName.endsWith("xls") || fileName.endsWith("xlsx")) {
            dPic = R.mipmap.xls;
        } else if (fileName.endsWith("pdf") || fileName.endsWith("pdfx")) {
            dPic = R.mipmap.pdf;
        } else {
            dPic = R.mipmap.qtwj;
        }
        // The icon is decoded from the raw resource stream at its stored size.
        Bitmap bitmap = BitmapFactory.decodeStream(this.getResources().openRawResource(dPic));
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setImageData(bitmap);
        shareParams.setText(file.getName());
        shareParams.setTitle(file.getName());
        shareParams.setFilePath(file.getAbsolutePath());
        // With the share type set to file, the WeChat platform sends the file at the given path
        // instead of just the text and image.
        shareParams.setShareType(Platform.SHARE_FILE);
        Platform WechatFriends = ShareSDK.getPlatform(Wechat.NAME);
        // All three callbacks are empty, so success, error and cancel give the user no feedback.
        WechatFriends.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        // Starts the share on the WeChat platform object from ShareSDK.getPlatform.
        WechatFriends.share(shareParams);
    }

}
