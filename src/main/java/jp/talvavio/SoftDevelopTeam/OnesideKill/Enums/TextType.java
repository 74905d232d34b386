package jp.talvavio.SoftDevelopTeam.OnesideKill.Enums;

/**
 * テキストの幅がある場合の計算規法
 *
 */
public enum TextType {
	/// 右寄せ
    small,
	/// 中央寄せ
    Middle,
}
