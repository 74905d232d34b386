package jp.talvavio.SoftDevelopTeam.OnesideKill.Enums;

/**
 * 出現エフェクトの種類
 *
 */
public enum EffectKind {
	/// 準備中
    Effect_Ready,
	/// 出現時エフェクト
    Effect_Start,
	/// 攻略後エフェクト
    Effect_Finish,
	/// 失敗時エフェクト
    Effect_Elase,
	/// 道中の営みエフェクト
    Effect_Change,
}
