// Stand-in for an R8-named countdown (l01) of an unidentified SDK, which no registry here serves: the holder field StyleUtils fills.
package app.core;

public class l01 {
    public y62 a_18;
}
