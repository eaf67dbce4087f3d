#!/bin/bash
# Run by the build at generate-sources. Unpacks the AARs that Maven copied into target/aar (the
# tests' in target/aar/test), puts their classes on the class paths, and packages the app's res
# with every AAR's under Debian's aapt into target/resources.ap_, writing each library's R with
# that table's ids. The app keeps its own R.java, so aapt's R for the app goes to androidx.appcompat.
set -e
cd "$(dirname "$0")/target"
mkdir -p classes test-classes generated-sources/r
res=() packages=
for aar in aar/*.aar aar/test/*.aar; do
    dir=$PWD/${aar%.aar}
    mkdir -p "$dir"
    (cd "$dir" && jar xf "../$(basename "$aar")")
    case $aar in
        aar/test/*) (cd test-classes && jar xf "$dir/classes.jar") ;;
        *) (cd classes && jar xf "$dir/classes.jar")
           [ -d "$dir/res" ] && res+=(-S "$dir/res")
           packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml") ;;
    esac
done
aapt package -f -m --auto-add-overlay --custom-package androidx.appcompat --extra-packages "${packages#:}" \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_
