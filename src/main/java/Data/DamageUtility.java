/*
 * Compares an attacking and a defending element code in a three-way cycle: 1 beats 3, 3 beats 2,
 * and 2 beats 1.
 */
package Data;

public class DamageUtility
{
    /**
     * Swapping the arguments flips the sign; for example, (2, 1) gives 1 and (1, 2) gives -1.
     * Equal codes, or any code outside 1 to 3, give 0.
     */
    public static int IsCheckElement(int attackElement, int defenceElement)
    {
        // 1 = advantage, -1 = disadvantage, 0 = neutral
        int rtn = 0;
        // Each case only sets rtn and breaks, so the single return at the end covers every path.
        switch (attackElement)
        {
            case 1:
                switch (defenceElement)
                {
                    case 3:
                        rtn = 1;
                        break;
                    case 2:
                        rtn = -1;
                        break;
                    default:break;
                }
                break;

            case 2:
                switch (defenceElement)
                {
                    case 1:
                        rtn = 1;
                        break;
                    case 3:
                        rtn = -1;
                        break;
                    default:break;
                }
                break;

            case 3:
                switch (defenceElement)
                {
                    case 2:
                        rtn = 1;
                        break;
                    case 1:
                        rtn = -1;
                        break;
                    default:break;
                }
                break;
            default:
                break;
        }
        return rtn;
    }
}
