#!/usr/bin/env bash
# Puts the aars' classes on the classpath and makes R and the resource apk with Debian's aapt.
# $1 = Maven's target folder (after copy-dependencies has filled target/aars and target/test-aars).
set -euo pipefail
target=$1
base=$(cd "$target/.." && pwd)
exploded=$target/exploded
mkdir -p "$exploded" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

unpack() { # aar, classes folder
    local aar=$1 out=$2 dir=$exploded/$(basename "$1" .aar)
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
    return 0
}

res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
    unpack "$aar" "$target/classes"
    dir=$exploded/$(basename "$aar" .aar)
    # androidx aars (flexbox's run-time needs) bring classes only: their res clash with the support library's
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && ! grep -q 'package="androidx' "$dir/AndroidManifest.xml"; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
for aar in "$target"/test-aars/*.aar; do
    [ -f "$target/aars/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
    --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/app.apk"
