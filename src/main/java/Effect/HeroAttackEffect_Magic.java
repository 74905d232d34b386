/*
 * Plays a hero magic attack on one enemy. StartAction works out the damage once, Draw renders each
 * frame from the inherited _NowFrame, and FinishAction subtracts that damage from the enemy's
 * life, so _damage is the state these calls share and StartAction must come first. Each Draw
 * paints the enemy with its life gauge, element icon and life number, then five element-colored
 * particles, then the floating damage number. The battle enemy's display flag is cleared at the
 * start and set again at the finish. AddSounds requests a sound on the frames where particles
 * begin.
 */
package Effect;

import Data.DamageUtility;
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

public class HeroAttackEffect_Magic extends EffectsBase {
	
	int _damage;
	
	/**
	 * Offsets cycled by frame number while the enemy shakes; frame 5 takes index 5%4=1, so the
	 * sprite shifts by (-2,3).
	 */
	Point[] ptShakeEnemy = new Point[]{new Point(2,3),new Point(-2,3),new Point(3,-2),new Point(-2,-3)};
	double[] opaque=new double[]{0,0.4,0.6,0.8,1.0,1.0,1.0,0.8,0.6,0.4,0.0};
	/**
	 * Nine lift fractions for the damage number, indexed by frames after the sixth; they rise to
	 * 0.8 and fall back to 0, so the number bobs up and settles.
	 */
	double[] damagemoveratio=new double[]{0,0.2,0.4,0.6,0.8,0.6,0.4,0.3,0.0};
	
	EnemyPartsPool _enemyPic;	
	CharctorParts _charParts;
	EffectParts _effect;
	SingleSkillInfo _skilldata;
	EnemyData _enemydata;
	BattleModeParts _battleParts;
	BitmapNumber _bmpNum;
	
	//コンストラクタ
	public HeroAttackEffect_Magic(SingleSkillInfo skillData,EnemyData enemydata,EffectParts src,CharctorParts charparts,EnemyPartsPool partspool,BattleModeParts battleParts,BitmapNumber bmpNum){
		super(EffectKind.Effect_Change, new Point(0, 0), new Point(0, 0), null);
		_AllFrame=20;
		_enemyPic = partspool;	
		_charParts = charparts;
		_effect = src;
		_skilldata = skillData;
		_enemydata = enemydata;
		_battleParts = battleParts;
		_bmpNum = bmpNum;
	}
	
	//描画
	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		
		//敵の移動
		if(4<_NowFrame&&_NowFrame<12){
			// Shake happens only on frames 5 through 11, while the particles burst; every other
			// frame draws the enemy at rest.
			DrawEnemy(sysinfo,canvas,paint,ptShakeEnemy[_NowFrame%ptShakeEnemy.length]);
		}else{
			DrawEnemy(sysinfo,canvas,paint,new Point(0,0));
		}
		
		// Five particles start on frames 0 to 4 at fixed screen points and each lasts six frames,
		// so the burst ends after frame 9; they are drawn after the enemy so they overlay it.
		DrawMagicEffect(0,new Point(200,120),sysinfo,canvas);
		DrawMagicEffect(3,new Point(112,136),sysinfo,canvas);
		DrawMagicEffect(1,new Point(146,176),sysinfo,canvas);
		DrawMagicEffect(2,new Point(96,152),sysinfo,canvas);
		DrawMagicEffect(4,new Point(185,160),sysinfo,canvas);
		
		DrawDamage(sysinfo,canvas,paint);
	}
	
	//四角い魔法
	public void DrawMagicEffect(int startFrm,Point position,GameSystemInfo sysInfo,Canvas canvas){
		// Local frame of this particle; one started at frame 3 is at local frame 2 when _NowFrame
		// is 5.
		int nowFrm = _NowFrame - startFrm;
		if(0<=nowFrm&&5>=nowFrm){
			
			// Elements 1, 2 and 3 pick fire, freeze and stone art; any other value keeps the plain
			// magic particle.
			Rect magicParticle=_effect.EFFECT_NONE_MAGIC_PARTICLE;
			if(_skilldata._element == 1){
				magicParticle=_effect.EFFECT_FIRE_PARTICLE;
			}
			else if(_skilldata._element == 2){
				magicParticle=_effect.EFFECT_FREEZE_PARTICLE;
			}
			else if(_skilldata._element == 3){
				magicParticle=_effect.EFFECT_STONE_PARTICLE;
			}
			
			//魔法の拡大を描画
			double ratio = (double)nowFrm/5;
			// Grows from 24 to 48 pixels while fading in: at local frame 2 the ratio is 0.4,
			// giving size 24+9=33 and alpha 102.
			int drwsize= (int)(24*ratio) + 24;
			
			Paint draw = new Paint();
			draw.setAlpha((int)(255*ratio));
			
			// Offsetting by half the size keeps the square centered on position as it grows.
			FrameBase basePic = new FrameBase(
					new Point(position.x-drwsize/2,position.y-drwsize/2),
					new Point(drwsize,drwsize),
					magicParticle);
			
			basePic.draw(_effect._bmpUse, sysInfo, canvas, draw);	
			
		}
	}
	
	//敵の描画
	public void DrawEnemy(GameSystemInfo sysInfo, Canvas canvas, Paint draw,Point offset){
		//敵の情報
		int enemyID = _enemydata._charNo;
		// Enemy is centered on (160,160) using the factory size, plus the shake offset.
		Point enemySize = EnemyFactory.GetEnemySizeforID(enemyID);
		Rect enemyRect = _enemyPic.GetEnemyRect(enemyID);
		FrameBase baseEnemy = new FrameBase(
				new Point(160-enemySize.x/2 + offset.x,160-enemySize.y/2+offset.y),
				PartsBase.GetPartsSize(enemyRect),
				enemyRect);
		
		baseEnemy.draw(_enemyPic.GetSrcPicture(enemyID), sysInfo, canvas, draw);
		
		//ゲージ
		int gageWidth = (int)(104.0 * _enemydata._nowLifePoint / _enemydata._maxLifePoint);
		// Bar width scales to 104 pixels, so 30 of 120 life gives 26. The clamps keep overheal and
		// negative life inside the frame; with a zero maximum the double division gives infinity
		// or NaN, which the cast and clamps turn into 104 or 0.
		if (104 < gageWidth)gageWidth = 104;
		if (gageWidth < 0)gageWidth = 0;
		// Bar and icon art are picked by the enemy element, which must be a valid index into those
		// arrays.
		FrameBase baseLifeGage = new FrameBase(
				new Point(108,212),
				new Point(gageWidth,8),
				_battleParts.ENEMY_LIFEGAGE_BAR[_enemydata._element]);
		baseLifeGage.draw(_battleParts._bmpUse, sysInfo, canvas, draw);
		
		//ゲージ枠
		FrameBase baseLifeGageFrm = new FrameBase(
				new Point(104,208),
				PartsBase.GetPartsSize(_battleParts.ENEMY_LIFEGAGE_FRM),_battleParts.ENEMY_LIFEGAGE_FRM);
		baseLifeGageFrm.draw(_battleParts._bmpUse, sysInfo, canvas, draw);
		
		//属性アイコン
		FrameBase baseElementIcon = new FrameBase(
				new Point(76,196),
				PartsBase.GetPartsSize(_battleParts.ICON_ELEMENT[_enemydata._element])
				,_battleParts.ICON_ELEMENT[_enemydata._element]);
		baseElementIcon.draw(_battleParts._bmpUse, sysInfo, canvas, draw);
		
		//数値
		_bmpNum.DrawBigNumber(new Point(208,176), _enemydata._nowLifePoint, 0, sysInfo, canvas, draw,true);
	}
	
	//ダメージ表示
	public void DrawDamage(GameSystemInfo sysInfo, Canvas canvas, Paint draw){
		// Nothing shows before frame 6; frames 6 to 14 follow damagemoveratio, so frame 10 lifts
		// 24*0.8=19 pixels, and from frame 15 on the number stays at rest.
		int nowFrm = _NowFrame-6;
		if(0<=nowFrm&&nowFrm<damagemoveratio.length){
			
			int movey = (int) (24*damagemoveratio[nowFrm]);
			_bmpNum.DrawBigNumber(new Point(104,168-movey), _damage, 0, sysInfo, canvas, draw,true);	
			
			FrameBase DamageText = new FrameBase(
					new Point(112,196-movey),
					PartsBase.GetPartsSize(_battleParts.ICON_DAMAGE),
					_battleParts.ICON_DAMAGE);
			DamageText.draw(_battleParts._bmpUse, sysInfo, canvas, draw);	
			
		}else if(nowFrm>0){
			
			_bmpNum.DrawBigNumber(new Point(104,168), _damage, 0, sysInfo, canvas, draw,true);
			
			FrameBase DamageText = new FrameBase(
					new Point(112,196),
					PartsBase.GetPartsSize(_battleParts.ICON_DAMAGE),
					_battleParts.ICON_DAMAGE);
			DamageText.draw(_battleParts._bmpUse, sysInfo, canvas, draw);	
		}
	}
	
	//アクション開始
	@Override
	public void StartAction(PlayerHoldData data){
		
		PlayerInfomation infomation = data._pinfo;
		infomation._battleEnemy._isDisplay = false;			//敵キャラを非表示に
		
		// -1 means no override; otherwise the override replaces _element on the skill data object
		// itself, so later reads of that object see it too.
		if(infomation._changeAttackElement != -1){
			_skilldata._element = infomation._changeAttackElement;
		}
		
		//攻撃力＝基本攻撃＋アクセサリ
		_damage = _skilldata._damage +  infomation._addAttackValue_Magic;
		
		//属性チェック
		int weakvalue = DamageUtility.IsCheckElement(_skilldata._element,_enemydata._element);
		
		// Weakness doubles and resistance halves with integer division, so 25 becomes 50 or 12.
		if (weakvalue == 1){
			_damage *= 2;	
		}
		else if (weakvalue ==-1){
			_damage /= 2;	
			
		}
		
		//特殊技の素早くチェック
		if(infomation._isDoublePow){
			// The flag is consumed here, so the doubling applies to this attack only. For example,
			// 25 against a weakness gives 50, doubled 100, minus defense 30 gives 70.
			_damage *=2;
			infomation._isDoublePow=false;
			
		}
		//ダメージー敵防御力
		_damage -= _enemydata._defPoint;
		
		//敵のステータスチェック
		if(_enemydata._registElement == _skilldata._element) _damage = 0;
		
		//物理属性とか特殊属性とかチェックが必要かも
		if(_enemydata._registKind == _skilldata._attackKind) _damage = 0;
		
		// Resisting the element or the attack kind forces zero, and a negative result is raised to
		// zero, so _damage is never below 0 after this.
		if(_damage<0)_damage=0;
		
	}
	
	//終わったときに呼ぶ
	@Override
	public void FinishAction(PlayerHoldData data){
		PlayerInfomation infomation = data._pinfo;
		infomation._battleEnemy._isDisplay = true;			//敵キャラを表示に
		// _damage stays 0 unless StartAction ran first; life is floored at 0 so overkill does not
		// go negative.
		_enemydata._nowLifePoint -= _damage;
		
		if(_enemydata._nowLifePoint<0)_enemydata._nowLifePoint =0;	//ゼロ判定
	
	}
	
	//音章の命令をだす
	@Override
	public void AddSounds(PlayerHoldData data){
		// Elements 0 and 2 play sound 10, and 1 and 3 play sound 8, on frames 1, 3 and 5; other
		// elements stay silent.
		switch(_skilldata._element){
			case 0:
			case 2:
				if(_NowFrame==1)data._playsoundID = 10;
				if(_NowFrame==3)data._playsoundID = 10;
				if(_NowFrame==5)data._playsoundID = 10;
				break;
				
			case 1:	
			case 3:
				if(_NowFrame==1)data._playsoundID = 8;
				if(_NowFrame==3)data._playsoundID = 8;
				if(_NowFrame==5)data._playsoundID = 8;
				break;
			
			default:
				break;
		}
		
	}
	
}
