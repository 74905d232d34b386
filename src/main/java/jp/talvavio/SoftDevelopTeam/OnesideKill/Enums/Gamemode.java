package jp.talvavio.SoftDevelopTeam.OnesideKill.Enums;

/**
 * ゲームの進行度合い
 *
 */
public enum Gamemode {
	/// 未設定
    None,
	/// ロゴ
    Logo,
	/// タイトル
    Title,
	/// メイン画面
    GameMain,
	/// メインメニュー
    MainMenu,
	/// 召還
    Summon,
	/// バラック
    Barrack,
	/// ステージ選択
    StageSelect,
	/// ついてる機能
    Funbonus,
	/// リザルト表示
    GameResult,
	/// 記録
    Record,
	/// 課金画面
    PayinmentMode,
}
