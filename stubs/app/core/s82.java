// Stand-in for an R8-named alignment type (s82) of an unidentified SDK, which no registry here serves: one instance per alignment StyleUtils maps an attribute to.
package app.core;

public final class s82 {
    private s82() {
    }

    public static class a {
    }

    public static final class c extends a {
        public static final c a = new c();
    }

    public static final class d extends a {
        public static final d a = new d();
    }

    public static final class e extends a {
        public static final e a = new e();
    }

    public static final class f extends a {
        public static final f a = new f();
    }

    public static final class g extends a {
        public static final g a = new g();
    }

    public static final class h extends a {
        public static final h a = new h();
    }

    public static final class i extends a {
        public static final i a = new i();
    }

    public static final class j extends a {
        public static final j a = new j();
    }

    public static final class k extends a {
        public static final k a = new k();
    }
}
