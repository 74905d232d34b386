/*
 * Shows a special skill firing and, when it ends, applies that skill to player and enemy state.
 * The skill's special ID picks everything: the flash color, the label and whether its value is
 * drawn, the sound on frame 1, and the change FinishAction makes, such as attack bonuses, a new
 * attack element, double power or cleared enemy resistances. Each Draw call paints the flash, then
 * four spreading particles, then the rising label, so later layers cover earlier ones. The effect
 * lasts 20 frames.
 */
package Effect;

import Data.PlayerInfomation;
import Data.SingleSkillInfo;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.EffectParts;
import CyleNor.PartsBase;

import Utility.DrawUtility;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.PlayerHoldData;

//########################################################
//特技発動エフェクト.
//########################################################
public class Effect_ShowExtra extends EffectsBase
{

	int _damage;
		
	EffectParts _effect;
	/**
	 * Skill being shown; its _specialID and _damage drive all drawing and the applied effect.
	 */
	SingleSkillInfo _special;
	BitmapNumber _bmpNum;


	public Effect_ShowExtra(SingleSkillInfo skillInfo,EffectParts src,BitmapNumber bmpNum)
	{
		super(EffectKind.Effect_Change, new Point(0, 0), new Point(0, 0), null);
		_AllFrame = 20;
		_effect = src;
		_special = skillInfo;
		_bmpNum = bmpNum;

	}

	@Override
	public void Draw(GameSystemInfo sysinfo,Canvas canvas,Paint paint)
	{
		
		//点灯(発動表示)

		//フラッシュ
		DrawFlash(4, sysinfo, canvas);

		//自分サイドのパーティクル
		DrawParticleEffect(0, new Point(53, 276), sysinfo, canvas);

		//矢印と数字
		DrawEffectText(4, sysinfo, canvas, paint);

	}

	//自分側のパーティクル.
	public void DrawParticleEffect(int startFrm,Point position,GameSystemInfo sysInfo, Canvas canvas)
	{
		int nowFrm = _NowFrame - startFrm;
		// Drawn on frames 0 to 5 after startFrm; ratio is taken from _NowFrame, and with the
		// startFrm of 0 that Draw passes it runs 0 to 1 over those frames.
		if((0 <= nowFrm) && (5 >= nowFrm))
		{

			//四方に広がりながら濃くしていく.
			double ratio = (_NowFrame / 5.0);
			// Copies move apart diagonally up to 32 px while fading in; at frame 3, ratio 0.6
			// gives 19 px and alpha 153.
			int movedir = (int) (32.0 * ratio);
			Paint draw = new Paint();
			draw.setAlpha((int)(ratio * 255));

			// The right-facing sprite goes on the left side and the left-facing one on the right.
			FrameBase basePicTL = new FrameBase(new Point(position.x - movedir, position.y - movedir), PartsBase.GetPartsSize(_effect.EFFECT_SKILL_USER_PARTICLE_RIGHT), _effect.EFFECT_SKILL_USER_PARTICLE_RIGHT);
			basePicTL.draw(_effect._bmpUse, sysInfo, canvas, draw);

			FrameBase basePicTR = new FrameBase(new Point(position.x + movedir, position.y - movedir), PartsBase.GetPartsSize(_effect.EFFECT_SKILL_USER_PARTICLE_LEFT), _effect.EFFECT_SKILL_USER_PARTICLE_LEFT);
			basePicTR.draw(_effect._bmpUse, sysInfo, canvas, draw);

			FrameBase basePicBL = new FrameBase(new Point(position.x - movedir, position.y + movedir), PartsBase.GetPartsSize(_effect.EFFECT_SKILL_USER_PARTICLE_RIGHT), _effect.EFFECT_SKILL_USER_PARTICLE_RIGHT);
			basePicBL.draw(_effect._bmpUse, sysInfo, canvas, draw);

			FrameBase basePicBR = new FrameBase(new Point(position.x + movedir, position.y + movedir), PartsBase.GetPartsSize(_effect.EFFECT_SKILL_USER_PARTICLE_LEFT), _effect.EFFECT_SKILL_USER_PARTICLE_LEFT);
			basePicBR.draw(_effect._bmpUse, sysInfo, canvas, draw);

		}
	}



	public void DrawEffectText(int startFrm,GameSystemInfo sysInfo,Canvas canvas,Paint draw)
	{
		int nowFrm = _NowFrame - startFrm;
		if(0 <= nowFrm)
		{
			// Arrow text is the label for any special ID the switch below does not list.
			Rect drawEffectRect = _effect.EFFECT_ARROW_TEXT;

			boolean isDrawNum = false; //数字も描画するか否か(攻撃カウントアップのときはtrueにする)

			//エフェクト名.
			switch(_special._specialID)
			{
				case(101): //炎
					drawEffectRect = _effect.EFFECT_CHANGE_ELEMENT_FIRE;
					break;
				case(102): //水
					drawEffectRect = _effect.EFFECT_CHANGE_ELEMENT_WATER;
					break;
				case(103): //自然
					drawEffectRect = _effect.EFFECT_CHANGE_ELEMENT_NATURE;
					break;
				case(12) : //やいば攻撃力アップ
				case(104): //やいば攻撃力アップ
					drawEffectRect = _effect.EFFECT_ATTACK_UP_WEAPON;
					// Attack-raising skills also show their value, taken from _special._damage.
					isDrawNum = true;
					break;
				case(105): //弓攻撃力アップ
					drawEffectRect = _effect.EFFECT_ATTACK_UP_ARROW;
					isDrawNum = true;
					break;
				case(110) : //トライプリズム常に一番遅い
					drawEffectRect = _effect.EFFECT_ADD_LASTATTACK;
					isDrawNum = true;
					break;
				case(117) : //ドラゴンソウル
					drawEffectRect = _effect.EFFECT_ATTACK_UP_ALL;
					isDrawNum = true;
					break;
				case(118): //まじゅつ攻撃力アップ
					drawEffectRect = _effect.EFFECT_ATTACK_UP_MAGIC;
					isDrawNum = true;
					break;
				case(119): //怨念のたましい 攻撃不可.
					drawEffectRect = _effect.EFFECT_ENEMY_STAT_CLEAR_GHOST;
					break;
				case(111) : //ライトボウガン
				case(108) : //攻撃二倍
					drawEffectRect = _effect.EFFECT_NEXTATTACK_X2;
					break;
				case(106) : //攻撃種別耐性初期化
					drawEffectRect = _effect.EFFECT_ENEMY_STAT_REG_ATK;
					break;
				case(107) : //属性耐性初期化
					drawEffectRect = _effect.EFFECT_ENEMY_STAT_REG_ELM;
					break;
				case(115) : //全初期化
					drawEffectRect = _effect.EFFECT_ENEMY_STAT_CLEAR;
					break;
				default :
				break;
			}


			//徐々に上へ移動する.
			double ratio = _NowFrame / 10.0;
			// ratio comes from _NowFrame over 10 capped at 1, so the label rises 48 px from y 256
			// to 208 by frame 10; on its first drawn frame, 4, it is already 19 px up.
			if(1.0 < ratio) ratio = 1.0;
			int movedir = (int) (48.0 * ratio);

			FrameBase basePicBR = new FrameBase(new Point(112, 256 - movedir), PartsBase.GetPartsSize(drawEffectRect), drawEffectRect);
			basePicBR.draw(_effect._bmpUse, sysInfo, canvas, draw);
			
			//数字もつけるなら
			if(isDrawNum == true)
			{
				// Drawn at x 216, 22 px below the label's top, so it rises in step with the label.
				_bmpNum.DrawSmallNumber(new Point(216,278 - movedir), _special._damage, 0, sysInfo, canvas, draw, true);
			}

		}
	}

	//フラッシュ
	public void DrawFlash(int startFrm,GameSystemInfo sysInfo,Canvas canvas)
	{
		int nowFrm = _NowFrame - startFrm;
		// Runs for frames 4 to 16 when startFrm is 4, though only the element-change skills pick a
		// color.
		if((0 <= nowFrm) && (12 >= nowFrm))
		{
			// Black stands for no flash; 101, 102 and 103 set opaque red, blue and green.
			int DrawColor = Color.BLACK;
			switch(_special._specialID)
			{
				case(101): //炎
					DrawColor = 0xFFFF0000;
					break;
				case(102): //水
					DrawColor = 0xFF0000FF;
					break;
				case(103): //自然
					DrawColor = 0xFF00FF00;
					break;
				default :
					break;
			}

			//色のついたエフェクトのみ.
			if(DrawColor != Color.BLACK)
			{
				// Flashes the whole 320 by 400 area one frame in four, at nowFrm 1, 5 and 9, i.e.
				// frames 5, 9 and 13.
				if((nowFrm % 4) == 1)
				{
					DrawUtility.drawRect(new Rect(0,0,320,400), DrawColor, sysInfo, canvas);
				}
			}
		}
	}

	//開始です.
	@Override
	public void StartAction(PlayerHoldData data)
	{
		PlayerInfomation pinfo = data._pinfo;

	}

	//終了です.
	@Override
	public void FinishAction(PlayerHoldData data)
	{
		// Effects land here, after the animation ends, switching on the same special ID that chose
		// the visuals.
		PlayerInfomation pinfo = data._pinfo;

		//ここで特技の内容を適用する.
		switch(_special._specialID)
		{
			case(11): //同じ内容のスキルを追加.
				// Pushes a copy of this skill's kind, damage, repeat turns and element onto the
				// skill stack, with special ID 0 in place of 11.
				SingleSkillInfo skillArrow = new SingleSkillInfo();
				skillArrow._attackKind = _special._attackKind;
				skillArrow._damage = _special._damage;
				skillArrow._repeatTurn = _special._repeatTurn;
				skillArrow._specialID = 0;
				skillArrow._element = _special._element;
				pinfo._skillStack.add(skillArrow);
				break;
			case(104): //やいば攻撃力増加
			case(12): //やいば攻撃力増加
				// Bonuses add to what is already there, so repeating a skill stacks its _damage.
				pinfo._addAttackValue_Slash += _special._damage;
				pinfo._isReset = false;
				break;
			case(105): //弓攻撃力増加
				pinfo._addAttackValue_Arrow += _special._damage;break;
			case(117): //ドラゴンソウル
				pinfo._addAttackValue_Slash += _special._damage;
				pinfo._addAttackValue_Arrow += _special._damage;
				pinfo._addAttackValue_Magic += _special._damage;
				pinfo._isReset = false;
				break;
			case(118): //まじゅつの杖　攻撃力増加
				pinfo._addAttackValue_Magic += _special._damage;
				pinfo._isReset = false;
				break;
			case(106):
				// -1 marks the enemy as having no attack-kind resistance; 107 does the same for
				// element.
				pinfo._battleEnemy._registKind = -1;break; //敵攻撃耐性が消える
			case(107):
				pinfo._battleEnemy._registElement = -1;break;//敵属性攻撃耐性が消える.
			case(108): //倍攻撃
			case(111): //ライトボウガン
				pinfo._isDoublePow = true;
				pinfo._isReset = false;
				break;
			case(110): //プリズム　必ず最後
				// Raises the enemy's speed by the skill value.
				pinfo._battleEnemy._Speed += _special._damage;
				break;
			case(115): //全消し
				// Turns off every listed enemy trait, sets its resist, weakness and regeneration
				// kinds and its surprise count to -1, and sets defence to 0.
				pinfo._battleEnemy._isCounter = false;
				pinfo._battleEnemy._isRegeneration = false;
				pinfo._battleEnemy._isTough = false;
				pinfo._battleEnemy._isGhost = false;
				pinfo._battleEnemy._isGraviry = false;
				pinfo._battleEnemy._isLost  = false;
				pinfo._battleEnemy._isReverse = false;
				pinfo._battleEnemy._regeneKind = -1;
				pinfo._battleEnemy._regeneEnement = -1;
				pinfo._battleEnemy._SuppriseCount = -1;
				pinfo._battleEnemy._defPoint = 0;
				pinfo._battleEnemy._registKind = -1;
				pinfo._battleEnemy._registElement = -1;
				pinfo._battleEnemy._weakKind = -1;
				pinfo._battleEnemy._weakElement = -1;
				break;
			case(101): //炎
				// Element codes: 1 fire, 2 water, 3 nature, matching the flash colors above.
				pinfo._changeAttackElement = 1;
				pinfo._isReset = false;
				break;
			case(102): //水
				pinfo._changeAttackElement = 2;
				pinfo._isReset = false;
				break;
			case(103): //自然
				pinfo._changeAttackElement = 3;
				pinfo._isReset = false;
				break;
			case(119):
				pinfo._battleEnemy._isGhost = false; //怨念のたましい解除.
				break;
			default:break;
		}

	}

	@Override
	public void AddSounds(PlayerHoldData data)
	{
		if(_NowFrame == 1)
		{
			//種類に応じて音を変える.
			switch(_special._specialID)
			{
			case(101): //炎
			case(102): //水
			case(103): //自然
			case(115): //全初期化
			case(106): //攻撃種別耐性初期化
			case(107): //耐性なくなる
				// Element changes and resistance clears request sound 15; any other ID, including
				// 119, requests 12.
				data._playsoundID = 15;
				break;
			default :  //スキル効果なので
				data._playsoundID = 12;
				break;
			}

		}

	}
}
