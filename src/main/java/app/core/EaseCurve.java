/*
 * Hands LookupInterpolator a fixed table of 201 samples that rises from 0.0 to 1.0 and never
 * decreases. Neighbouring entries start out equal, and the gap grows to 0.0085 between the last
 * two, which gives the slow start. Entry 100, the middle of the table, is only 0.3154, so two
 * thirds of the rise lies in the second half.
 */
package app.core;

/**
 * Ease-in curve as a lookup table: starts slowly and speeds up towards the end.
 */
public final class EaseCurve extends LookupInterpolator {

    /**
     * Public and static: this one array is the argument every EaseCurve constructor call passes
     * up. The first and last entries pin the curve's ends at exactly 0 and 1.
     */
    @Deprecated
    public static final float[] values =
            {0.0F, 0.0F, 2.0E-4F, 4.0E-4F, 7.0E-4F, 0.0011F,
                    0.0016F, 0.0022F, 0.0029F, 0.0036F, 0.0045F,
                    0.0054F, 0.0064F, 0.0074F, 0.0086F, 0.0098F,
                    0.0111F, 0.0125F, 0.0139F, 0.0154F, 0.017F,
                    0.0187F, 0.0204F, 0.0222F, 0.0241F, 0.026F,
                    0.028F, 0.03F, 0.0322F, 0.0343F, 0.0366F,
                    0.0389F, 0.0413F, 0.0437F, 0.0462F, 0.0487F,
                    0.0513F, 0.054F, 0.0567F, 0.0595F, 0.0623F,
                    0.0652F, 0.0681F, 0.0711F, 0.0741F, 0.0772F,
                    0.0804F, 0.0836F, 0.0868F, 0.0901F, 0.0935F,
                    0.0969F, 0.1003F, 0.1038F, 0.1073F, 0.1109F,
                    0.1146F, 0.1183F, 0.122F, 0.1258F, 0.1296F,
                    0.1334F, 0.1373F, 0.1413F, 0.1453F, 0.1493F,
                    0.1534F, 0.1575F, 0.1617F, 0.1659F, 0.1702F,
                    0.1745F, 0.1788F, 0.1832F, 0.1876F, 0.192F,
                    0.1965F, 0.201F, 0.2056F, 0.2102F, 0.2149F,
                    0.2195F, 0.2243F, 0.229F, 0.2338F, 0.2386F,
                    0.2435F, 0.2484F, 0.2534F, 0.2583F, 0.2633F,
                    0.2684F, 0.2735F, 0.2786F, 0.2837F, 0.2889F,
                    0.2941F, 0.2994F, 0.3047F, 0.31F, 0.3154F,
                    0.3207F, 0.3262F, 0.3316F, 0.3371F, 0.3426F,
                    0.3482F, 0.3537F, 0.3594F, 0.365F, 0.3707F,
                    0.3764F, 0.3821F, 0.3879F, 0.3937F, 0.3995F,
                    0.4054F, 0.4113F, 0.4172F, 0.4231F, 0.4291F,
                    0.4351F, 0.4412F, 0.4472F, 0.4533F, 0.4595F,
                    0.4656F, 0.4718F, 0.478F, 0.4843F, 0.4905F,
                    0.4968F, 0.5032F, 0.5095F, 0.5159F, 0.5223F,
                    0.5288F, 0.5352F, 0.5417F, 0.5483F, 0.5548F,
                    0.5614F, 0.568F, 0.5746F, 0.5813F, 0.588F,
                    0.5947F, 0.6015F, 0.6082F, 0.615F, 0.6219F,
                    0.6287F, 0.6356F, 0.6425F, 0.6494F, 0.6564F,
                    0.6634F, 0.6704F, 0.6775F, 0.6845F, 0.6916F,
                    0.6988F, 0.7059F, 0.7131F, 0.7203F, 0.7275F,
                    0.7348F, 0.7421F, 0.7494F, 0.7568F, 0.7641F,
                    0.7715F, 0.779F, 0.7864F, 0.7939F, 0.8014F,
                    0.809F, 0.8165F, 0.8241F, 0.8318F, 0.8394F,
                    0.8471F, 0.8548F, 0.8626F, 0.8704F, 0.8782F,
                    0.886F, 0.8939F, 0.9018F, 0.9098F, 0.9178F,
                    0.9258F, 0.9338F, 0.9419F, 0.9501F, 0.9582F,
                    0.9665F, 0.9748F, 0.9831F, 0.9915F, 1.0F};

    /**
     * Takes no parameters; the curve is fixed entirely by the table above.
     */
    public EaseCurve() {
        super(values);
    }
}
