/*
 * Plays the defeat of the battle enemy over 10 frames. StartAction hides the normal enemy sprite.
 * During frames 0 to 5, DrawEnemy draws two copies that slide apart in opposite directions while
 * fading out, together with the life gauge, element icon and life number, and it draws nothing
 * after that. FinishAction shows the enemy again and sets its _charNo to -1, and sound 11 is
 * requested on frame 1.
 */
package Effect;

import Data.EnemyData;
import Data.EnemyFactory;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BattleModeParts;
import CyleNor.EnemyPartsPool;
import CyleNor.PartsBase;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.PlayerHoldData;

/**
 * 敵が撃破された時の演出
 */
public class EnemyDeadEffect extends EffectsBase {

    EnemyPartsPool _partsPool; // 差し替え用の敵画像
    BitmapNumber _bmpNumber;
    BattleModeParts _battleParts;
    EnemyData _enemydata;

    public EnemyDeadEffect(EnemyData enemydata, EnemyPartsPool partspool, BattleModeParts battleParts, BitmapNumber bmpNum) {
        super(EffectKind.Effect_Change, new Point(0,0),new Point(0,0),null);
        _AllFrame = 10; //全フレーム数
        _partsPool = partspool;
        _bmpNumber = bmpNum;
        _battleParts = battleParts;
        _enemydata = enemydata;

    }


    @Override
    public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
        DrawEnemy(sysinfo,canvas,paint);
    }


    //敵本体を描写（毎回呼び出される）
    //分裂して、半透過で外側に移動
    public void DrawEnemy(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
        // From frame 6 to 10 nothing at all is drawn, including the gauge and number.
        if(5 >= _NowFrame){
            int enemyID = _enemydata._charNo;
            Paint paintDrawEnemy = new Paint();
            // Frame 0 draws both copies in place at alpha 255; by frame 5 they sit 96 pixels
            // either side of centre with alpha 0.
            double ratio = _NowFrame / 5.0;
            int movex = (int) (ratio * 96); // 最大96ピクセル移動
            // Only the two copies use this fading paint; the gauge, icon and number below use the
            // caller's paint, so they do not fade with the copies.
            paintDrawEnemy.setAlpha((int) (255 * (1.0 - ratio)));

            //分裂敵を二つ描写

            Point enemySize = EnemyFactory.GetEnemySizeforID(enemyID);
            Rect enemyRect = _partsPool.GetEnemyRect(enemyID);

            // This copy moves toward larger x as movex grows, and the second one below moves
            // toward smaller x by the same amount.
            FrameBase baseEnemyleft = new FrameBase(new Point(160 - enemySize.x / 2 + movex, 160 - enemySize.y / 2), PartsBase.GetPartsSize(enemyRect), enemyRect);
            baseEnemyleft.draw(_partsPool.GetSrcPicture(enemyID), sysinfo, canvas, paintDrawEnemy);

            //右
            FrameBase baseEnemyright = new FrameBase(new Point(160 - enemySize.x / 2 - movex, 160 - enemySize.y / 2), PartsBase.GetPartsSize(enemyRect), enemyRect);
            baseEnemyright.draw(_partsPool.GetSrcPicture(enemyID), sysinfo, canvas, paintDrawEnemy);


            //敵ライフゲージを描写
            //現在のライフ量をもとに計算
            int gageWidth = (int) ((double) 104 * _enemydata._nowLifePoint / _enemydata._maxLifePoint);
            if (104 < gageWidth) {
                gageWidth = 104;
            }
            if (gageWidth < 0) {
                gageWidth = 0;
            }

            //ゲージバーを描画

            FrameBase baseLifeGage = new FrameBase(new Point(108, 212), new Point(gageWidth, 8), _battleParts.ENEMY_LIFEGAGE_BAR[_enemydata._element]);
            baseLifeGage.draw(_battleParts._bmpUse, sysinfo, canvas, paint);


            //ゲージ枠を描画
            FrameBase baseLifeGageFrm = new FrameBase(new Point(104, 208), PartsBase.GetPartsSize(_battleParts.ENEMY_LIFEGAGE_FRM), _battleParts.ENEMY_LIFEGAGE_FRM);
            baseLifeGageFrm.draw(_battleParts._bmpUse, sysinfo, canvas, paint);
            //属性アイコンを描画
            FrameBase baseElementIcon = new FrameBase(new Point(76, 196), PartsBase.GetPartsSize(_battleParts.ICON_ELEMENT[_enemydata._element]), _battleParts.ICON_ELEMENT[_enemydata._element]);
            baseElementIcon.draw(_battleParts._bmpUse, sysinfo, canvas, paint);
            //現在のライフを大きい数字で描写
            _bmpNumber.DrawBigNumber(new Point(208, 176), _enemydata._nowLifePoint, 0, sysinfo, canvas, paint, true);
        }
    }

    //アクション開始時の設定
    @Override
    public void StartAction(PlayerHoldData data){
        //敵を非表示にする
        data._pinfo._battleEnemy._isDisplay = false;
    }

    //アクション終了時の設定
    @Override
    public void FinishAction(PlayerHoldData data){
        //敵を再度表示する、画像指定を解除する
        data._pinfo._battleEnemy._isDisplay = true;
        data._pinfo._battleEnemy._charNo = -1;
    }

    //再生する効果音を決定する
    @Override
    public void AddSounds(PlayerHoldData data){
        // Only frame 1 sets sound 11; other frames leave _playsoundID as it is.
        if(_NowFrame == 1){
            data._playsoundID = 11;
        }

    }
}
