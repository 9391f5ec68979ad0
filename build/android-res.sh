#!/usr/bin/env bash
# Makes the Android side of the Maven build: unpacks the AndroidX AARs that the dependency plugin
# copied (target/aar: the app's, target/aar-test: the tests' too; their classes go to
# target/classes and target/aar-test-classes), mends their resources for
# Debian's aapt v1 (it reads API 29's framework-res), then has aapt make the R classes of xmx.proxy
# and of every AAR package with final ids, and the resources apk that Robolectric loads.
set -euo pipefail
T=target
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
rm -rf $T/aar-x && mkdir -p $T/aar-x $T/classes $T/aar-test-classes $T/generated-sources/r
RES=() PACKAGES=()
unpack() { # aar, folder its classes go to
    local dir=$T/aar-x/$(basename "$1" .aar)
    unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && { unzip -qo "$jar" -d "$2" -x 'META-INF/*' || [ $? = 11 ]; }
    done
    if [ -d "$dir/res" ] && [ "$2" = $T/classes ]; then
        RES+=(-S "$dir/res")
        PACKAGES+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
    fi
}
for aar in $T/aar/*.aar; do unpack "$aar" $T/classes; done
for aar in $T/aar-test/*.aar; do
    [ -f "$T/aar/$(basename "$aar")" ] || unpack "$aar" $T/aar-test-classes
done
# folders for API 30 and up name platform resources that API 29 lacks
find $T/aar-x -path '*/res/*-v3?' -prune -exec rm -rf {} +
# <id/>, format on android: attrs, fractions in <dimen>: aapt2-only forms
find $T/aar-x -path '*/res/values*/*.xml' -exec perl -pi -e '
    s#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
    s#(<attr name="android:[^"]+")\s+format="[^"]*"#$1#g;
    s#<attr format="[^"]*" (name="android:[^"]+")#<attr $1#g;
    s#<dimen name="([^"]+)">([^<]*%)</dimen>#<item name="$1" type="dimen">$2</item>#g' {} +
# layouts that name an id before it is declared
find $T/aar-x -path '*/res/layout*/*.xml' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    -S src/main/res "${RES[@]}" -J $T/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${PACKAGES[*]}")" -F $T/resources.ap_
