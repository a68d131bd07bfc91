#!/bin/sh
# Called by the pom (generate-sources): unpacks the AARs that Maven copied into target/, puts their
# classes into target/classes, links the app's resources with theirs through Debian's aapt into R
# and target/fam.ap_, and points Robolectric at that package and the manifest.
set -e
base=$1
t=$base/target
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=""
pkgs=""
for a in "$t"/aars/*.aar "$t"/aars-classes-only/*.aar; do
    d=$t/aar/$(basename "$a" .aar)
    if [ ! -d "$d" ]; then
        mkdir -p "$d"
        unzip -qo "$a" -d "$d"
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$j" ] && unzip -qo "$j" -d "$t/classes" -x 'META-INF/*'
            # kotlinc finds an AAR's top-level functions only through its module file.
            [ -f "$j" ] && { unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$t/classes" 2>/dev/null || true; }
        done
    fi
    case "$a" in */aars/*)
        if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
            res="$res -S $d/res"
            pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
        fi
    esac
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" $res \
    -A "$base/src/main/assets" --extra-packages "${pkgs#:}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" -F "$t/fam.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/fam.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.privator.androidtv.fam
PROPS
