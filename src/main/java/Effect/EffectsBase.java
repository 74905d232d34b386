/*
 * Keeps a frame counter for one effect: StepUpFrame advances it toward the total in _AllFrame,
 * IsFinished compares the two, and Reset rewinds it to 0. The drawing, action, sound and
 * cross-screen hooks do nothing here, so subclasses override them and also set _AllFrame.
 */
package Effect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.PlayerHoldData;

/**
 *  演出エフェクト基底
 *  エフェクトの演出部分を担うクラス。
 *  特殊演出をさせたい場合は、このクラスを継承させ、virtual関数をOverrideすること。
 */
public class EffectsBase {

    public boolean _isLoop = false;             //ループするかどうか
    EffectKind _EffectKind;                     //エフェクトの種別
    /**
     * Left at 0 by the constructor, so IsFinished is already true until a subclass raises it.
     */
    int _AllFrame;                              //総フレーム数
    int _NowFrame;                              //現在のフレーム数
    Point _Position;                            //エフェクトの座標
    Point _Size;                                //エフェクトの大きさ
    Bitmap _bmpSrc;                             //画像データ

    public EffectsBase(EffectKind EffectKind,Point Position,Point EffectSize,Bitmap src){
        _EffectKind = EffectKind;
        _AllFrame = 0;
        _NowFrame = 0;
        _Position = Position;
        _Size = EffectSize;
        _bmpSrc = src;
    }

    public boolean IsFinished(){
        return _NowFrame >= _AllFrame;
    }
    public void StepUpFrame(){
        _NowFrame++;
        // With _AllFrame 20, stepping from 20 gives 21, which wraps to 0 when looping or is held
        // at 20 otherwise. A looping effect therefore reports finished for the one step it sits on
        // 20.
        if(_AllFrame < _NowFrame){ //最終フレームを超えたら、リセット
            if(_isLoop){
                _NowFrame = 0; // ループ実行
            }else {
                _NowFrame = _AllFrame; // ループしない場合は、終了フレームのまま滞留
            }
        }
    }
    public void Reset(){
        _NowFrame = 0;
    }

    /**
     * Draws nothing by default.
     */
    public void Draw(GameSystemInfo sysinfo,Canvas canvas,Paint draw){}

    //アクション開始時の設定
    public void StartAction(PlayerHoldData data){}

    //アクション終了時の設定
    public void FinishAction(PlayerHoldData data){}

    //再生する効果音を決定する
    public void AddSounds(PlayerHoldData data){

    }
    //他画面へのエフェクト追加（必要な場合のみ）
    public void AddEffects(PlayerHoldData data,EffectManager effect){}

}
