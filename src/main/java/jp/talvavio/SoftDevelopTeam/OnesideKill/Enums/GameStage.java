package jp.talvavio.SoftDevelopTeam.OnesideKill.Enums;

/**
 * ゲームシーンの概念
 *
 */
public enum GameStage {
	/// 準備段階
    Ready,
	/// 戦闘中
    Main,
	/// リザルト画面
    Finish,
}
