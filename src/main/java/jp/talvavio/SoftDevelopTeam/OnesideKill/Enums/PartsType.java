package jp.talvavio.SoftDevelopTeam.OnesideKill.Enums;

/**
 * 画像部品の種類
 *
 */
public enum PartsType {
	/// 画面構成の時に使用される
    SystemParts,
	/// フレーム構成に使用されるもの
    MainFrameParts,
	/// ステージを構成する物
    StageParts,
	/// 敵キャラクター
    EnemyChars,
	/// 味方キャラクター
    HeroChars,
	/// エフェクト
    Effect,
}
