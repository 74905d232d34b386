/*
 * Draws a gravity attack on every run over a fixed 20 frames. A dark particle shrinks and fades in
 * over frames 2 to 7 near the lower left, and a text image lifts and settles from frame 6, then
 * holds still. AddSounds requests sound 13 on frame 1, and FinishAction lowers the battle enemy's
 * speed by one. StartAction does nothing, so no state has to be prepared before drawing.
 */
package Effect;

import Data.EnemyData;
import Data.EnemyFactory;
import Data.PlayerInfomation;
import Data.SingleSkillInfo;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BattleModeParts;
import CyleNor.CharctorParts;
import CyleNor.EffectParts;
import CyleNor.EnemyPartsPool;
import CyleNor.PartsBase;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.PlayerHoldData;

public class EnemyAttack_Gravity extends EffectsBase {
    Point[] ptShakeEnemy = {new Point(2,3),new Point(-2,3),new Point(3,-2),new Point(-2,-3)};
    double [] opaque = {0.0,0.4,0.6,0.8,1.0,1.0,1.0,0.8,0.6,0.4,0.0}; //半透明用オパーク値
    double [] damagemoveratio = {0.0,0.2,0.4,0.6,0.8,0.6,0.4,0.3,0.0}; // テキストダメージ描写移動用ｙ変化値

    EnemyPartsPool _enemyPic; // 差し替え用の敵画像
    CharctorParts _charParts;
    EffectParts _effect;

    SingleSkillInfo _skilldata;
    EnemyData _enemydata;
    BattleModeParts _battleParts;
    BitmapNumber _bmpNum;

    int _attackpattern;//エフェクトパターン

    public EnemyAttack_Gravity(SingleSkillInfo skillData, EnemyData enemydata, EffectParts src, CharctorParts charparts, EnemyPartsPool partspool, BattleModeParts battleParts, BitmapNumber bmpNum, int pattern){
        super(EffectKind.Effect_Change, new Point(0,0),new Point(0,0),null);
        // With the base's default of no looping, _NowFrame never passes 20, so the resting branch
        // of DrawDamage covers frames 15 to 20.
        _AllFrame = 20; // 総フレーム数は固定
        _enemyPic = partspool;
        _charParts = charparts;
        _effect = src;
        _skilldata = skillData;
        _enemydata = enemydata;
        _battleParts = battleParts;
        _bmpNum = bmpNum;
        _attackpattern = pattern;
    }


    @Override
    public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
        DrawParticleEffect(2,new Point(43,266),sysinfo,canvas);
        //ダメージを描写
        DrawDamage(sysinfo,canvas,paint);

    }

    /// <summary>
    /// パーティクルを縮小しながらフェードインさせる演出
    /// </summary>
    /// <param name="startFrm">スタートフレーム</param>
    /// <param name="position">描写中心座標</param>
    public void DrawParticleEffect(int startFrm,Point position, GameSystemInfo sysInfo, Canvas canvas){
        int nowFrm = _NowFrame - startFrm;
        // Offsets 0 to 5 are inclusive. At offset 0 the square is 80 pixels and fully transparent;
        // at offset 5 it is 8 pixels and fully opaque.
        if(nowFrm >= 0 && 5 >= nowFrm){
            Rect magicParticle = _effect.EFFECT_DARK_AURA;

            //パーティクルサイズ計算
            double ratio = (nowFrm /5.0);
            // Offset 3 gives a ratio of 0.6 and a size of (int)(28.8 + 8) = 36.
            int drwsize = (int)(72*(1-ratio) + 8);

            //透過率計算
            Paint draw = new Paint();
            draw.setAlpha((int)(255*ratio));

            //パーティクルを表示
            FrameBase basePic = new FrameBase(new Point(position.x - drwsize/2 , position.y - drwsize/2),new Point(drwsize,drwsize),magicParticle);
            basePic.draw(_effect._bmpUse,sysInfo,canvas,draw);

        }
    }


    //敵本体を描写（毎回呼び出される）
    public void DrawEnemy(GameSystemInfo sysInfo,Canvas canvas,Paint draw,Point offset){
        int enemyID = _enemydata._charNo;

        Point enemySize = EnemyFactory.GetEnemySizeforID(enemyID);
        Rect enemyRect = _enemyPic.GetEnemyRect(enemyID);

        //ブレを実装
        FrameBase baseEnemy = new FrameBase(new Point(160 - enemySize.x/2 + offset.x,160 - enemySize.y/2 + offset.y),PartsBase.GetPartsSize(enemyRect),enemyRect);
        baseEnemy.draw(_enemyPic.GetSrcPicture(enemyID),sysInfo,canvas,draw);

        //敵ライフゲージを描写
        //現在のライフ量をもとに計算
        int gageWidth = (int)((double)104*_enemydata._nowLifePoint / _enemydata._maxLifePoint);
        if(104 < gageWidth){gageWidth = 104;}
        if(gageWidth < 0){gageWidth = 0;}
        //ゲージバーを描画

        FrameBase baseLifeGage = new FrameBase(new Point(108,212),new Point(gageWidth,8),_battleParts.ENEMY_LIFEGAGE_BAR[_enemydata._element]);
        baseLifeGage.draw(_battleParts._bmpUse,sysInfo,canvas,draw);


        //ゲージ枠を描画
        FrameBase baseLifeGageFrm = new FrameBase(new Point(104,208),PartsBase.GetPartsSize(_battleParts.ENEMY_LIFEGAGE_FRM),_battleParts.ENEMY_LIFEGAGE_FRM);
        baseLifeGageFrm.draw(_battleParts._bmpUse,sysInfo,canvas,draw);
        //属性アイコンを描画
        FrameBase baseElementIcon = new FrameBase(new Point(76,196),PartsBase.GetPartsSize(_battleParts.ICON_ELEMENT[_enemydata._element]),_battleParts.ICON_ELEMENT[_enemydata._element]);
        baseElementIcon.draw(_battleParts._bmpUse,sysInfo,canvas,draw);
        //現在のライフを大きい数字で描写
        _bmpNum.DrawBigNumber(new Point(208,176),_enemydata._nowLifePoint,0,sysInfo,canvas,draw,true);
    }

    //テキストダメージを表示（毎回呼び出し）
    public void DrawDamage(GameSystemInfo sysInfo,Canvas canvas,Paint draw){
        int nowFrm = _NowFrame - 6; // 6フレーム目から演出

        Rect drawPic = _effect.EFFECT_TEXT_GRAVITY;

        // Frames 6 to 14 use the nine lift ratios, so the text rises to 19 pixels above y 272 on
        // frame 10 and is back at 272 on frame 14.
        if(nowFrm >= 0 && nowFrm < damagemoveratio.length){
            int movey = (int)(24*damagemoveratio[nowFrm]);
            FrameBase DamageText = new FrameBase(new Point(8,(272 - movey)),PartsBase.GetPartsSize(drawPic),drawPic);
            DamageText.draw(_effect._bmpUse,sysInfo,canvas,draw);
        }else if(nowFrm > 0){
            FrameBase DamageText = new FrameBase(new Point(8,(272)),PartsBase.GetPartsSize(drawPic),drawPic);
            DamageText.draw(_effect._bmpUse,sysInfo,canvas,draw);
        }
    }

    //アクション開始時の設定
    @Override
    public void StartAction(PlayerHoldData data){

    }

    //アクション終了時の設定
    @Override
    public void FinishAction(PlayerHoldData data){
        PlayerInfomation pinfo = data._pinfo;

        //敵スピードを１だけ減算
        pinfo._battleEnemy._Speed--;
        // Clamped so repeated hits stop at 0: a speed of 0 becomes -1 and is put back to 0, while
        // a speed of 3 becomes 2.
        if(pinfo._battleEnemy._Speed < 0){pinfo._battleEnemy._Speed = 0;}
    }

    //再生する効果音を決定する
    @Override
    public void AddSounds(PlayerHoldData data){
        // Only frame 1 writes the id, so the request is not repeated across the effect.
        if(_NowFrame == 1){
            data._playsoundID = 13; //グラビティ効果音
        }
    }

}
