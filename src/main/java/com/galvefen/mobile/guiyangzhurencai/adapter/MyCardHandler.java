/*
 * Builds one card view per bean for a card-slide view. It inflates the card layout, loads the
 * avatar with Glide, shows the name, a visibility label with an optional default suffix and a
 * read-only completeness bar, and wires three click targets. The QR text, the settings text and
 * the card itself each start a different activity carrying the bean's JL id, and the settings
 * screen also receives the default flag and the jlfwxz value. Nothing is cached between calls, so
 * each onBind creates a fresh view and fresh listeners.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.MyJLBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.JLBJActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.MyResumeSettingActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.QRCodeActivity;
import com.bumptech.glide.Glide;
import com.zenvalio.cardslideview.CardHandler;

public class MyCardHandler implements CardHandler<MyJLBean> {
    @Override
    public View onBind(final Context context, final MyJLBean data, int position, int size) {
       // Inflated with a null parent, so the layout's root params are not resolved against any
       // container.
       View view =View.inflate(context, R.layout.item_viewpager_myjl,null);
        ImageView ivTouxiang = (ImageView) view.findViewById(R.id.imageview_viewpageritem_touxiang);
        TextView tvShezhi =  (TextView) view.findViewById(R.id.textview_viewpageritem_shezhi);
        TextView tvqrcode =  (TextView) view.findViewById(R.id.textview_viewpageritem_qrcode);


        tvqrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QRCodeActivity.class);
                intent.putExtra("id",data.getJlID());
                context.startActivity(intent);
            }
        });


        tvShezhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyResumeSettingActivity.class);
                String jlid = data.getJlID();
                String dqsfmrjl = data.getIsMoren();
                String jlfwxz = data.getJlfwxz();
                intent.putExtra("id",jlid);
                intent.putExtra("dqsfmrjl",dqsfmrjl);
                intent.putExtra("jlfwxz",jlfwxz);
                context.startActivity(intent);
            }
        });

        TextView tvJlname = (TextView) view.findViewById(R.id.textview_viewpageritem_jlname);
        TextView tvWanzhengdu = (TextView) view.findViewById(R.id.textview_viewpageritem_jlwanzhengdu);
        TextView tvGongkaimoren = (TextView) view.findViewById(R.id.textview_viewpageritem_gongkaimoren);
        SeekBar seekBar = (SeekBar) view.findViewById(R.id.seekbar_viewpageritem_jlwanzhengdu);

        Log.e("***********", "onBind: "+ data.getTouxiangUrl() );
        // If the URL fails to load, Glide shows the icon_touxiang mipmap instead.
        Glide.with(context)
                .load(data.getTouxiangUrl())
                .error(R.mipmap.icon_touxiang)
                .into(ivTouxiang);

        tvJlname.setText(data.getJlName());
        String moren = "";
        // The label is built in two steps, visibility first and then an optional default suffix.
        // For example, jlfwxz "1" with isMoren "1" gives "公开 · 默认", while jlfwxz "0" with isMoren
        // "0" gives "保密".
        if(data.getJlfwxz().equalsIgnoreCase("1")){
            moren = "公开";
        }else {
            moren = "保密";
        }

        if(data.getIsMoren().equalsIgnoreCase("1")){
            moren += " · 默认";
        }

        tvGongkaimoren.setText(moren);
        // getWanZhengDu must be an integer string, because parseInt throws NumberFormatException
        // otherwise. The bar is then disabled so the value is display-only and cannot be dragged.
        seekBar.setProgress(Integer.parseInt(data.getWanZhengDu()));
        seekBar.setEnabled(false);
        tvWanzhengdu.setText(data.getWanZhengDu()+"%");


        // Tapping anywhere else on the card opens JLBJActivity. The QR and settings texts consume
        // their own clicks, so taps on them do not reach this listener.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, JLBJActivity.class);
                intent.putExtra("jlid",data.getJlID());
                context.startActivity(intent);
            }
        });

        return view;
    }
}
